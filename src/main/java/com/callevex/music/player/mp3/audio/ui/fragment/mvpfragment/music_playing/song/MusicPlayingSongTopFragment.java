/*
 * Supplies the top-cover version of the now-playing screen, with the same getters as the square
 * version. Each getter returns one view from LayoutMusicPlayingSongTopBinding, or null while
 * binding is null, and a cover adapter draws each Song's artwork. Unlike the square version, the
 * title text view sits directly in this layout. The fallback cover is also passed as a resource
 * id, so binding a row does not call requireContext.
 */
package com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song;

import android.widget.TextView;

import com.basic.localmusic.bean.Song;
import com.basic.withoutbinding.BasicRvAdapter;
import com.basic.withviewbinding.BasicRvViewHolder;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.databinding.ItemPlayingMusicTopCoverBinding;
import com.callevex.music.player.mp3.audio.databinding.LayoutMusicPlayingSongTopBinding;
import com.callevex.music.player.mp3.audio.ui.adapter.BaseSimpleRvAdapter;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.MusicPlayingBaseFragment;
import com.callevex.music.player.mp3.audio.ui.view.NavigationBarFitView;
import com.callevex.music.player.mp3.audio.ui.view.NonTouchScrollRecyclerView;
import com.callevex.music.player.mp3.audio.ui.view.SkinSeekBar;
import kotlin.jvm.internal.Intrinsics;

public final class MusicPlayingSongTopFragment extends MusicPlayingBaseFragment<LayoutMusicPlayingSongTopBinding> {

    /**
     * Created with the fragment and reached through getCoverAdapter. Each holder's binding is cast
     * to ItemPlayingMusicTopCoverBinding, so rows must come from that item layout.
     */
    public final BaseSimpleRvAdapter<Song, ItemPlayingMusicTopCoverBinding> coverAdapter = new BaseSimpleRvAdapter<Song, ItemPlayingMusicTopCoverBinding>() {
        @Override
        public final void bindViewHolder(BasicRvViewHolder basicRvViewHolder, Object o) {
            // A null item survives this cast but fails at getArtworkModel in the load call below.
            Song song = (Song) o;
            // Throws immediately on a null holder, before the image request is built.
            Intrinsics.checkNotNullParameter(basicRvViewHolder, "holder");
            // Sends the artwork model to ivCover and uses pic_default_cover_in_playing_top as the
            // error image. The fragment's image request source is fetched on each bind rather than
            // stored.
            MusicPlayingSongTopFragment.this.getImageRequests().load(song.getArtworkModel()).error(R.drawable.pic_default_cover_in_playing_top).into(((ItemPlayingMusicTopCoverBinding) basicRvViewHolder.binding).ivCover);
        }
    };

    /**
     * This layout needs no extra view set-up.
     */
    @Override
    public final void initExtraViews() {
    }

    @Override
    public final SkinSeekBar getProgressSeekBar() {
        // Here and in each getter below, binding is read again on every call, so a null binding
        // yields null rather than a view from an earlier inflation.
        LayoutMusicPlayingSongTopBinding layoutMusicPlayingSongTopBinding = (LayoutMusicPlayingSongTopBinding) binding;
        if (layoutMusicPlayingSongTopBinding != null) {
            return layoutMusicPlayingSongTopBinding.acsbProgress;
        }
        return null;
    }

    @Override
    public final TextView getTitleView() {
        LayoutMusicPlayingSongTopBinding layoutMusicPlayingSongTopBinding = (LayoutMusicPlayingSongTopBinding) binding;
        if (layoutMusicPlayingSongTopBinding != null) {
            // tvTitle is a direct child of this layout, so one null check is enough, unlike the
            // nested title in the square version.
            return layoutMusicPlayingSongTopBinding.tvTitle;
        }
        return null;
    }

    @Override
    public final BasicRvAdapter getCoverAdapter() {
        // Always returns the single instance held in coverAdapter.
        return coverAdapter;
    }

    @Override
    public final NavigationBarFitView getNavigationBarView() {
        LayoutMusicPlayingSongTopBinding layoutMusicPlayingSongTopBinding = (LayoutMusicPlayingSongTopBinding) binding;
        if (layoutMusicPlayingSongTopBinding != null) {
            return layoutMusicPlayingSongTopBinding.navigationBar;
        }
        return null;
    }

    @Override
    public final NonTouchScrollRecyclerView getRecyclerView() {
        // Returns rvCovers, or null when no binding exists.
        LayoutMusicPlayingSongTopBinding layoutMusicPlayingSongTopBinding = (LayoutMusicPlayingSongTopBinding) binding;
        if (layoutMusicPlayingSongTopBinding != null) {
            return layoutMusicPlayingSongTopBinding.rvCovers;
        }
        return null;
    }

    @Override
    public final TextView getArtistView() {
        LayoutMusicPlayingSongTopBinding layoutMusicPlayingSongTopBinding = (LayoutMusicPlayingSongTopBinding) binding;
        if (layoutMusicPlayingSongTopBinding != null) {
            return layoutMusicPlayingSongTopBinding.tvArtist;
        }
        return null;
    }

    @Override
    public final TextView getCurrentProgressView() {
        LayoutMusicPlayingSongTopBinding layoutMusicPlayingSongTopBinding = (LayoutMusicPlayingSongTopBinding) binding;
        if (layoutMusicPlayingSongTopBinding != null) {
            return layoutMusicPlayingSongTopBinding.tvCurrentProgress;
        }
        return null;
    }

    @Override
    public final TextView getDurationView() {
        LayoutMusicPlayingSongTopBinding layoutMusicPlayingSongTopBinding = (LayoutMusicPlayingSongTopBinding) binding;
        if (layoutMusicPlayingSongTopBinding != null) {
            return layoutMusicPlayingSongTopBinding.tvDuration;
        }
        return null;
    }
}
