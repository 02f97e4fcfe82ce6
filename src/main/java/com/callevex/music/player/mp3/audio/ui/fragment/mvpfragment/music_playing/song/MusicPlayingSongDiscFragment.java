/*
 * Shows the playing screen as a spinning disc. Covers are circle-cropped, and one shared
 * ObjectAnimator rotates the cover of the current song: while binding, the animator's target moves
 * to the item view that holds that song. Playback state and cover scrolling both drive the
 * animator and the film machine probe view. Playing, or scroll state 0 while playing, starts or
 * resumes them, and pausing or scrolling pauses them. The animator is created lazily on its first
 * read with spaceCover as its initial target, and it is cancelled in onDestroyView before the base
 * teardown.
 */
package com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song;

import android.animation.ObjectAnimator;
import android.widget.TextView;

import com.basic.localmusic.bean.Song;
import com.basic.withoutbinding.BasicRvAdapter;
import com.basic.withviewbinding.BasicRvViewHolder;
import com.callevex.music.player.mp3.audio.databinding.FragmentMusicPlayingSongBinding;
import com.callevex.music.player.mp3.audio.databinding.IncludeMusicPlayingTitleBinding;
import com.callevex.music.player.mp3.audio.databinding.ItemPlayingMusicCoverBinding;
import com.callevex.music.player.mp3.audio.ui.adapter.BaseSimpleRvAdapter;
import com.callevex.music.player.mp3.audio.ui.fragment.controller.MusicPlayingSongController;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.MusicPlayingBaseFragment;
import com.callevex.music.player.mp3.audio.ui.view.FilmMachineProbeAniView;
import com.callevex.music.player.mp3.audio.ui.view.NavigationBarFitView;
import com.callevex.music.player.mp3.audio.ui.view.NonTouchScrollRecyclerView;
import com.callevex.music.player.mp3.audio.ui.view.SkinSeekBar;
import com.callevex.music.player.mp3.audio.view.DiscImageLoadListener;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.view.animation.LinearInterpolator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class MusicPlayingSongDiscFragment extends MusicPlayingBaseFragment<FragmentMusicPlayingSongBinding> {

    /**
     * A single CircleCrop shared by every cover request the adapter makes.
     */
    public final CircleCrop fragmentScope = new CircleCrop();
    /**
     * Holds a kotlin Lazy of ObjectAnimator. getRotateAnimator is the only reader shown, and it
     * casts and unwraps the value.
     */
    public final Object rotateAnimator;
    public final BaseSimpleRvAdapter mAdapterCover;

    public MusicPlayingSongDiscFragment() {
        // The lambda reads this.binding at first access, not at construction. If the binding is
        // null then, the animator starts with a null target until setTarget in the adapter
        // supplies one.
        this.rotateAnimator = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            FragmentMusicPlayingSongBinding binding = this.binding;
            View spaceCover = binding != null ? binding.spaceCover : null;
            // Animates the view's rotation property from 0 to 360 degrees, one full turn per
            // cycle.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(spaceCover, "rotation", 0f, 360f);
            // -1 is ValueAnimator.INFINITE: one linear turn every 45 s.
            objectAnimator.setRepeatCount(-1);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.setDuration(45000L);
            return objectAnimator;
        });
        // Binds each Song item: it loads the circle-cropped artwork into ivCover with a
        // DiscImageLoadListener attached, then decides whether this view spins.
        this.mAdapterCover = new BaseSimpleRvAdapter<Song, ItemPlayingMusicCoverBinding>() {
            @Override
            public final void onBindItem(BasicRvViewHolder basicRvViewHolder, Object obj) {
                Song song = (Song) obj;
                Intrinsics.checkNotNullParameter(basicRvViewHolder, "holder");
                MusicPlayingSongDiscFragment musicPlayingSongDiscFragment = MusicPlayingSongDiscFragment.this;
                // The listener gets both this fragment and the holder, so load results can refer
                // back to the disc and to the specific item.
                RequestBuilder<Drawable> request = musicPlayingSongDiscFragment.getImageRequests().load(song.getArtworkModel()).transform(musicPlayingSongDiscFragment.fragmentScope).addListener(new DiscImageLoadListener(musicPlayingSongDiscFragment, basicRvViewHolder));
                ItemPlayingMusicCoverBinding itemBinding = (ItemPlayingMusicCoverBinding) basicRvViewHolder.binding;
                request.into(itemBinding.ivCover);
                if (isCurrentSong(song)) {
                    // only the current song's cover is rotated by the animator
                    if (musicPlayingSongDiscFragment.getRotateAnimator().getTarget() != itemBinding.ivCover) {
                        musicPlayingSongDiscFragment.getRotateAnimator().setTarget(itemBinding.ivCover);
                        if (((MusicPlayingSongController.MvpPresenterImp) musicPlayingSongDiscFragment.getPresenter()).isPlaying()) {
                            musicPlayingSongDiscFragment.playRotateAnimation();
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Other songs' covers are set back to 0 degrees, so a reused item view that was
                // rotated earlier shows upright.
                itemBinding.ivCover.setRotation(0.0f);
            }
        };
    }

    /**
     * No extra views to set up in this layout.
     */
    @Override
    public final void initExtraViews() {
    }

    /** The disc behind the covers: the covers' load results run on it (DiscLoadResultTask). */
    public final ImageView getDiscView() {
        // Unlike the other getters, this casts and reads the binding without a null check, so it
        // may only be called while the binding exists.
        return ((FragmentMusicPlayingSongBinding) this.binding).spaceCover;
    }

    @Override
    public final SkinSeekBar getProgressSeekBar() {
        // Returns the seek bar, or null when there is no binding. The other getters below follow
        // the same pattern for their own views.
        FragmentMusicPlayingSongBinding fragmentMusicPlayingSongBinding = (FragmentMusicPlayingSongBinding) this.binding;
        if (fragmentMusicPlayingSongBinding != null) {
            return fragmentMusicPlayingSongBinding.acsbProgress;
        }
        return null;
    }

    @Override
    public final TextView getTitleView() {
        // Returns null if either the binding or the included title layout is null.
        FragmentMusicPlayingSongBinding fragmentMusicPlayingSongBinding = (FragmentMusicPlayingSongBinding) this.binding;
        if (fragmentMusicPlayingSongBinding != null) {
            IncludeMusicPlayingTitleBinding layoutTitle = fragmentMusicPlayingSongBinding.layoutTitle;
            if (layoutTitle != null) {
                return layoutTitle.tvTitle;
            }
        }
        return null;
    }

    @Override
    public final BasicRvAdapter getCoverAdapter() {
        // Returns the adapter created in the constructor. No binding is needed.
        return this.mAdapterCover;
    }

    @Override
    public final NavigationBarFitView getNavigationBarView() {
        FragmentMusicPlayingSongBinding fragmentMusicPlayingSongBinding = (FragmentMusicPlayingSongBinding) this.binding;
        if (fragmentMusicPlayingSongBinding != null) {
            return fragmentMusicPlayingSongBinding.navigationBar;
        }
        return null;
    }

    @Override
    public final NonTouchScrollRecyclerView getCoversRecyclerView() {
        FragmentMusicPlayingSongBinding fragmentMusicPlayingSongBinding = (FragmentMusicPlayingSongBinding) this.binding;
        if (fragmentMusicPlayingSongBinding != null) {
            return fragmentMusicPlayingSongBinding.rvCovers;
        }
        return null;
    }

    @Override
    public final TextView getArtistView() {
        FragmentMusicPlayingSongBinding fragmentMusicPlayingSongBinding = (FragmentMusicPlayingSongBinding) this.binding;
        if (fragmentMusicPlayingSongBinding != null) {
            return fragmentMusicPlayingSongBinding.tvArtist;
        }
        return null;
    }

    @Override
    public final TextView getCurrentProgressView() {
        FragmentMusicPlayingSongBinding fragmentMusicPlayingSongBinding = (FragmentMusicPlayingSongBinding) this.binding;
        if (fragmentMusicPlayingSongBinding != null) {
            return fragmentMusicPlayingSongBinding.tvCurrentProgress;
        }
        return null;
    }

    @Override
    public final TextView getDurationView() {
        FragmentMusicPlayingSongBinding fragmentMusicPlayingSongBinding = (FragmentMusicPlayingSongBinding) this.binding;
        if (fragmentMusicPlayingSongBinding != null) {
            return fragmentMusicPlayingSongBinding.tvDuration;
        }
        return null;
    }

    // any non-zero state pauses the disc; state 0 resumes it while playing
    @Override
    public final void onCoversScrollStateChanged(int state) {
        if (state == 0) {
            // Scroll state 0 while paused leaves the probe and the disc stopped. They resume only
            // when playback is active.
            if (((MusicPlayingSongController.MvpPresenterImp) getPresenter()).isPlaying()) {
                FragmentMusicPlayingSongBinding fragmentMusicPlayingSongBinding = (FragmentMusicPlayingSongBinding) this.binding;
                if (fragmentMusicPlayingSongBinding != null) {
                    FilmMachineProbeAniView filmMachineProbeAniView = fragmentMusicPlayingSongBinding.ivFilmMachineProbe;
                    if (filmMachineProbeAniView != null) {
                        filmMachineProbeAniView.playProbe();
                    }
                }
                playRotateAnimation();
                return;
            }
            return;
        }
        // Any other state pauses both, whether or not music is playing. ValueAnimator ignores
        // pause on an animator that was never started.
        FragmentMusicPlayingSongBinding fragmentMusicPlayingSongBinding2 = (FragmentMusicPlayingSongBinding) this.binding;
        if (fragmentMusicPlayingSongBinding2 != null) {
            FilmMachineProbeAniView filmMachineProbeAniView2 = fragmentMusicPlayingSongBinding2.ivFilmMachineProbe;
            if (filmMachineProbeAniView2 != null) {
                filmMachineProbeAniView2.pauseProbe();
            }
        }
        getRotateAnimator().pause();
    }

    public final ObjectAnimator getRotateAnimator() {
        // Reading the value here is what builds the animator on its first call, from whatever
        // binding exists at that moment.
        return (ObjectAnimator) ((Lazy) this.rotateAnimator).getValue();
    }

    public final void playRotateAnimation() {
        // isStarted stays true while paused, so a paused animator resumes from its current angle
        // instead of restarting at 0 degrees. Only a never-started or cancelled animator goes
        // through start.
        if (getRotateAnimator().isStarted()) {
            getRotateAnimator().resume();
        } else {
            getRotateAnimator().start();
        }
    }

    @Override
    public final void onDestroyView() {
        // Cancelled before the base teardown, so the infinite animation stops updating views that
        // are being destroyed. After cancel, isStarted is false, so a later playRotateAnimation
        // calls start again.
        getRotateAnimator().cancel();
        super.onDestroyView();
    }

    @Override
    public final void onPlayStateChanged(boolean playing) {
        // The base handling runs first. Then both the probe and the disc follow the new state:
        // playing starts or resumes them, anything else pauses them.
        super.onPlayStateChanged(playing);
        if (playing) {
            FragmentMusicPlayingSongBinding fragmentMusicPlayingSongBinding = (FragmentMusicPlayingSongBinding) this.binding;
            if (fragmentMusicPlayingSongBinding != null) {
                FilmMachineProbeAniView filmMachineProbeAniView = fragmentMusicPlayingSongBinding.ivFilmMachineProbe;
                if (filmMachineProbeAniView != null) {
                    filmMachineProbeAniView.playProbe();
                }
            }
            playRotateAnimation();
            return;
        }
        FragmentMusicPlayingSongBinding fragmentMusicPlayingSongBinding2 = (FragmentMusicPlayingSongBinding) this.binding;
        if (fragmentMusicPlayingSongBinding2 != null) {
            FilmMachineProbeAniView filmMachineProbeAniView2 = fragmentMusicPlayingSongBinding2.ivFilmMachineProbe;
            if (filmMachineProbeAniView2 != null) {
                filmMachineProbeAniView2.pauseProbe();
            }
        }
        getRotateAnimator().pause();
    }
}
