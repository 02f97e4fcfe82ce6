/*
 * Supplies the square-cover version of the now-playing screen to its base fragment. Each getter
 * returns one view from the inflated LayoutMusicPlayingSongSquareBinding, and coverAdapter draws a
 * Song's artwork into a cover row. The getters read the inherited binding field on every call and
 * do not cache views, so they return null whenever binding is null. The adapter is created along
 * with the fragment and is exposed through getCoverAdapter. Binding a row needs the fragment to be
 * attached, because the fallback drawable is resolved through requireContext.
 */
package com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song;

import android.widget.TextView;

import com.basic.localmusic.bean.Song;
import com.basic.withoutbinding.BasicRvAdapter;
import com.basic.withviewbinding.BasicRvViewHolder;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.databinding.IncludeMusicPlayingTitleBinding;
import com.callevex.music.player.mp3.audio.databinding.ItemPlayingMusicCoverPlanBBinding;
import com.callevex.music.player.mp3.audio.databinding.LayoutMusicPlayingSongSquareBinding;
import com.callevex.music.player.mp3.audio.ui.adapter.BaseSimpleRvAdapter;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.MusicPlayingBaseFragment;
import com.callevex.music.player.mp3.audio.ui.view.NavigationBarFitView;
import com.callevex.music.player.mp3.audio.ui.view.NonTouchScrollRecyclerView;
import com.callevex.music.player.mp3.audio.ui.view.SkinSeekBar;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class MusicPlayingSongSquareFragment extends MusicPlayingBaseFragment<LayoutMusicPlayingSongSquareBinding> {

    /**
     * Anonymous adapter tied to this fragment instance. Each holder's binding is cast to
     * ItemPlayingMusicCoverPlanBBinding, so it only works with rows inflated from that item
     * layout.
     */
    public final BaseSimpleRvAdapter<Song, ItemPlayingMusicCoverPlanBBinding> coverAdapter = new BaseSimpleRvAdapter<Song, ItemPlayingMusicCoverPlanBBinding>() {
        @Override
        public final void bindViewHolder(BasicRvViewHolder basicRvViewHolder, Object o) {
            // The item is cast before the holder check runs. A null item passes the cast and then
            // fails when getArtworkModel is called on it.
            Song song = (Song) o;
            // Throws at once if the holder is null, before any image loading starts.
            Intrinsics.checkNotNullParameter(basicRvViewHolder, "holder");
            MusicPlayingSongSquareFragment musicPlayingSongSquareFragment = MusicPlayingSongSquareFragment.this;
            // Loads the song's artwork model into ivCover and shows the skin default cover
            // drawable if that load fails. requireContext throws IllegalStateException while the
            // fragment is detached, so rows must only be bound while it is attached.
            musicPlayingSongSquareFragment.getImageRequests().load(song.getArtworkModel()).error(ContextCompat.getDrawable(musicPlayingSongSquareFragment.requireContext(), R.drawable.skin_default_cover_in_playing)).into(((ItemPlayingMusicCoverPlanBBinding) basicRvViewHolder.binding).ivCover);
        }
    };

    /**
     * This layout needs no views set up beyond the ones handed out by the getters.
     */
    @Override
    public final void initExtraViews() {
    }

    @Override
    public final SkinSeekBar getProgressSeekBar() {
        // Every getter below follows the same pattern: binding is read fresh on each call, and a
        // null binding gives the caller null rather than a stale view.
        LayoutMusicPlayingSongSquareBinding layoutMusicPlayingSongSquareBinding = (LayoutMusicPlayingSongSquareBinding) binding;
        if (layoutMusicPlayingSongSquareBinding != null) {
            return layoutMusicPlayingSongSquareBinding.acsbProgress;
        }
        return null;
    }

    @Override
    public final TextView getTitleView() {
        LayoutMusicPlayingSongSquareBinding layoutMusicPlayingSongSquareBinding = (LayoutMusicPlayingSongSquareBinding) binding;
        if (layoutMusicPlayingSongSquareBinding != null) {
            // The title sits inside an included layout, so this second null check guards the
            // nested binding before tvTitle is read.
            IncludeMusicPlayingTitleBinding includeMusicPlayingTitleBinding = layoutMusicPlayingSongSquareBinding.layoutTitle;
            if (includeMusicPlayingTitleBinding != null) {
                return includeMusicPlayingTitleBinding.tvTitle;
            }
        }
        return null;
    }

    /**
     * Returns the same adapter instance on every call, so all callers work with one set of items.
     */
    @Override
    public final BasicRvAdapter getCoverAdapter() {
        return coverAdapter;
    }

    @Override
    public final NavigationBarFitView getNavigationBarView() {
        LayoutMusicPlayingSongSquareBinding layoutMusicPlayingSongSquareBinding = (LayoutMusicPlayingSongSquareBinding) binding;
        if (layoutMusicPlayingSongSquareBinding != null) {
            return layoutMusicPlayingSongSquareBinding.navigationBar;
        }
        return null;
    }

    @Override
    public final NonTouchScrollRecyclerView getRecyclerView() {
        // Returns rvCovers as the NonTouchScrollRecyclerView type the base fragment declares, or
        // null when there is no binding.
        LayoutMusicPlayingSongSquareBinding layoutMusicPlayingSongSquareBinding = (LayoutMusicPlayingSongSquareBinding) binding;
        if (layoutMusicPlayingSongSquareBinding != null) {
            return layoutMusicPlayingSongSquareBinding.rvCovers;
        }
        return null;
    }

    @Override
    public final TextView getArtistView() {
        LayoutMusicPlayingSongSquareBinding layoutMusicPlayingSongSquareBinding = (LayoutMusicPlayingSongSquareBinding) binding;
        if (layoutMusicPlayingSongSquareBinding != null) {
            return layoutMusicPlayingSongSquareBinding.tvArtist;
        }
        return null;
    }

    @Override
    public final TextView getCurrentProgressView() {
        LayoutMusicPlayingSongSquareBinding layoutMusicPlayingSongSquareBinding = (LayoutMusicPlayingSongSquareBinding) binding;
        if (layoutMusicPlayingSongSquareBinding != null) {
            return layoutMusicPlayingSongSquareBinding.tvCurrentProgress;
        }
        return null;
    }

    @Override
    public final TextView getDurationView() {
        // Only locates the duration text view. Nothing in this class writes text into it.
        LayoutMusicPlayingSongSquareBinding layoutMusicPlayingSongSquareBinding = (LayoutMusicPlayingSongSquareBinding) binding;
        if (layoutMusicPlayingSongSquareBinding != null) {
            return layoutMusicPlayingSongSquareBinding.tvDuration;
        }
        return null;
    }
}
