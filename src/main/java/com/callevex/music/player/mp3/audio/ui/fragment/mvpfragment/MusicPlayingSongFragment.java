/*
 * Drives the song page of the now-playing screen: a list of cover images, seek bar, time, title,
 * artist and duration views, plus a rotating cover. The presenter and the cover animator are both
 * built lazily on first read. The animator starts out aimed at spaceCover, but the adapter's bind
 * step moves it onto the cover view of the selected song. Play-state changes and page scroll
 * changes then pause or resume that rotation together with the probe view's a() and b() calls. The
 * view getters return null whenever the binding is absent.
 */
package com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment;

import android.animation.ObjectAnimator;
import android.net.Uri;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.basic.localmusic.bean.Song;
import com.basic.withoutbinding.BasicRvAdapter;
import com.basic.withviewbinding.BasicRvViewHolder;
import com.callevex.music.player.mp3.audio.databinding.FragmentMusicPlayingSongBinding;
import com.callevex.music.player.mp3.audio.databinding.IncludeMusicPlayingTitleBinding;
import com.callevex.music.player.mp3.audio.databinding.ItemPlayingMusicCoverBinding;
import com.callevex.music.player.mp3.audio.ui.adapter.BaseSimpleRvAdapter;
import com.callevex.music.player.mp3.audio.ui.view.FilmMachineProbeAniView;
import com.callevex.music.player.mp3.audio.view.b74;
import com.callevex.music.player.mp3.audio.view.CoverRequestListener;
import com.callevex.music.player.mp3.audio.view.DeviceHelper;
import com.callevex.music.player.mp3.audio.view.da0;
import com.callevex.music.player.mp3.audio.view.e34;
import com.callevex.music.player.mp3.audio.view.MusicPlayerPresenter2;
import com.callevex.music.player.mp3.audio.view.ja0;
import com.callevex.music.player.mp3.audio.view.ka0;
import com.callevex.music.player.mp3.audio.view.l84;
import com.callevex.music.player.mp3.audio.view.m84;
import com.callevex.music.player.mp3.audio.view.r34;
import com.callevex.music.player.mp3.audio.view.s34;
import com.callevex.music.player.mp3.audio.view.sf0;
import com.callevex.music.player.mp3.audio.view.xz2;

public final class MusicPlayingSongFragment extends MusicPlayingBaseFragment<FragmentMusicPlayingSongBinding> {
    /**
     * Assigned 0 in the static block at the end of the class.
     */
    public static final int SONG_TAB_INDEX;
    public final r34 presenterLazy;
    public final sf0 requestOptions;
    /**
     * Binds each Song's cover image and decides which bound row the shared cover animator rotates.
     */
    public final BasicRvAdapter<Song, ?> songAdapter;

    /**
     * Built on the first getCoverAnimator call, so the binding is read at that moment rather than
     * at construction.
     */
    public final r34 coverAnimatorLazy;

    public MusicPlayingSongFragment() {
        final class PresenterInitializer extends m84 implements b74 {
            PresenterInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return da0.f(MusicPlayingSongFragment.this);
            }
        }
        // The presenter object is not created here; it is built when getPresenter2 first reads the
        // lazy value.
        this.presenterLazy = xz2.l(new PresenterInitializer());
        this.requestOptions = new sf0();
        final class CoverAnimatorInitializer extends m84 implements b74 {
            CoverAnimatorInitializer() {
                super(0);
            }

            // Endless linear rotation of the cover, one turn every 45 seconds
            @Override
            public Object invoke() {
                FragmentMusicPlayingSongBinding f = MusicPlayingSongFragment.this.binding;
                // With no binding yet the target is null; onBindItem later sets the real cover
                // view as the target.
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(f != null ? f.spaceCover : null, "rotation", new float[]{0.0f, 360.0f});
                ofFloat.setRepeatCount(-1);
                ofFloat.setInterpolator(new LinearInterpolator());
                ofFloat.setDuration(1000 * 45);
                return ofFloat;
            }
        }
        // Same lazy pattern as the presenter; s34.PUBLICATION is passed through to e34.C1
        // unchanged.
        this.coverAnimatorLazy = e34.C1(s34.PUBLICATION, new CoverAnimatorInitializer());

        this.songAdapter = new BaseSimpleRvAdapter() {
            @Override
            public void onBindItem(BasicRvViewHolder basicRvViewHolder, Object data) {
                Song song = (Song) data;
                l84.f(basicRvViewHolder, "holder");
                l84.f(song, "data");

                // The cover load chain starts from getPresenter2's result, shares one
                // requestOptions across all rows, and hands the fragment and holder to
                // CoverRequestListener.
                ka0 presenter = MusicPlayingSongFragment.this.getPresenter2();
                Uri uri = song.getCoverUri();

                ((ja0) presenter.i().E(uri).q(MusicPlayingSongFragment.this.requestOptions))
                        .D(new CoverRequestListener(MusicPlayingSongFragment.this, basicRvViewHolder))
                        .C(((ItemPlayingMusicCoverBinding) basicRvViewHolder.binding).ivCover);

                // Only the current song's cover rotates; the others are reset
                Object selectedSong = this.selectedItem;
                // Compares the adapter's selected item with this row's song; when nothing is
                // selected, every row takes the reset branch.
                if (selectedSong != null ? l84.a(selectedSong, song) : false) {
                    // Retargets only when the target differs, so rebinding the row that already
                    // spins does not restart it; rotation begins only if the presenter reports
                    // playing.
                    if (MusicPlayingSongFragment.this.getCoverAnimator().getTarget() != ((ItemPlayingMusicCoverBinding) basicRvViewHolder.binding).ivCover) {
                        MusicPlayingSongFragment.this.getCoverAnimator().setTarget(((ItemPlayingMusicCoverBinding) basicRvViewHolder.binding).ivCover);
                        if (((MusicPlayerPresenter2) MusicPlayingSongFragment.this.getPresenter()).isPlaying()) {
                            MusicPlayingSongFragment.this.resumeCoverRotation();
                        }
                    }
                } else {
                    ImageView imageView = ((ItemPlayingMusicCoverBinding) basicRvViewHolder.binding).ivCover;
                    // Rows are recycled, so a view that once spun could keep a leftover angle
                    // without this reset.
                    imageView.setRotation(0.0f);
                }
            }
        };
    }

    /**
     * Casts the lazily built value, which triggers its creation on the first call.
     */
    public final ka0 getPresenter2() {
        return (ka0) this.presenterLazy.getValue();
    }

    @Override
    public BasicRvAdapter<Song, ?> getAdapter() {
        return this.songAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The binding is null before the view exists and after it is destroyed, so callers must
        // handle a null view; the getters below follow the same rule.
        FragmentMusicPlayingSongBinding f = this.binding;
        if (f != null) {
            return f.rvCovers;
        }
        return null;
    }

    @Override
    public SeekBar getSeekBar() {
        FragmentMusicPlayingSongBinding f = this.binding;
        if (f != null) {
            return f.acsbProgress;
        }
        return null;
    }

    @Override
    public TextView getCurrentTimeView() {
        FragmentMusicPlayingSongBinding f = this.binding;
        if (f != null) {
            return f.tvCurrentProgress;
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        IncludeMusicPlayingTitleBinding includeMusicPlayingTitleBinding;
        FragmentMusicPlayingSongBinding f2 = this.binding;
        // Both the binding and the included title layout are checked before reaching tvTitle.
        if (f2 == null || (includeMusicPlayingTitleBinding = f2.layoutTitle) == null) {
            return null;
        }
        return includeMusicPlayingTitleBinding.tvTitle;
    }

    @Override
    public TextView getArtistView() {
        FragmentMusicPlayingSongBinding f = this.binding;
        if (f != null) {
            return f.tvArtist;
        }
        return null;
    }

    @Override
    public TextView getDurationView() {
        FragmentMusicPlayingSongBinding f = this.binding;
        if (f != null) {
            return f.tvDuration;
        }
        return null;
    }

    @Override
    public void onPageScrolled(int state) {
        // Any nonzero state pauses the probe and the rotation. On state 0 they restart only if the
        // presenter reports playing, so a paused song stays still when scrolling stops.
        if (state != 0) {
            FragmentMusicPlayingSongBinding f = this.binding;
            FilmMachineProbeAniView filmMachineProbeAniView = f != null ? f.ivFilmMachineProbe : null;
            if (filmMachineProbeAniView != null) {
                filmMachineProbeAniView.a();
            }
            getCoverAnimator().pause();
        } else if (((MusicPlayerPresenter2) this.getPresenter()).isPlaying()) {
            FragmentMusicPlayingSongBinding f = this.binding;
            FilmMachineProbeAniView ivDualBias2 = f != null ? f.ivFilmMachineProbe : null;
            if (ivDualBias2 != null) {
                ivDualBias2.b();
            }
            resumeCoverRotation();
        }
    }

    public final ObjectAnimator getCoverAnimator() {
        return (ObjectAnimator) coverAnimatorLazy.getValue();
    }

    public final void resumeCoverRotation() {
        // isStarted stays true while paused, so resume continues from the paused angle; calling
        // start again would jump back to 0 degrees.
        if (getCoverAnimator().isStarted()) {
            getCoverAnimator().resume();
        } else {
            getCoverAnimator().start();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the infinite rotation before the views are torn down, so it does not keep
        // animating a discarded cover.
        getCoverAnimator().cancel();
        super.onDestroyView();
    }

    @Override
    public void onSongsEmpty() {
    }

    @Override
    public void setPlayStateSelected(boolean state) {
        ImageView playStateView = getPlayStateView();
        if (playStateView != null) {
            playStateView.setSelected(state);
        }
        if (state) {
            FragmentMusicPlayingSongBinding f = this.binding;
            FilmMachineProbeAniView filmMachineProbeAniView = f != null ? f.ivFilmMachineProbe : null;
            if (filmMachineProbeAniView != null) {
                filmMachineProbeAniView.b();
            }
            resumeCoverRotation();
        } else {
            FragmentMusicPlayingSongBinding f2 = this.binding;
            FilmMachineProbeAniView filmMachineProbeAniView2 = f2 != null ? f2.ivFilmMachineProbe : null;
            if (filmMachineProbeAniView2 != null) {
                filmMachineProbeAniView2.a();
            }
            getCoverAnimator().pause();
        }
    }

    @Override
    public void setupViews() {
        super.setupViews();
        View view;
        // setVisibility(0) is View.VISIBLE and 8 is View.GONE, so the navigation bar spacer is
        // shown only when the device has a navigation bar.
        if (DeviceHelper.INSTANCE.hasNavigationBar(getHostActivity())) {
            FragmentMusicPlayingSongBinding f = this.binding;
            if (!(f == null || (view = f.navigationBar) == null)) {
                view.setVisibility(0);
            }
        } else {
            FragmentMusicPlayingSongBinding f2 = this.binding;
            View view2 = f2 != null ? f2.navigationBar : null;
            if (view2 != null) {
                view2.setVisibility(8);
            }
        }
    }

    static {
        // The value is fixed at 0 and set once when the class loads.
        SONG_TAB_INDEX = 0;
    }
}
