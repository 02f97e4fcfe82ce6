package com.callevex.music.player.mp3.audio.view;

import com.basic.withviewbinding.BasicRvViewHolder;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.databinding.ItemPlayingMusicCoverBinding;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song.MusicPlayingSongDiscFragment;

/**
 * The Disc page's cover load result (DiscImageLoadListener), run on the disc view once the load is
 * done: a cover that failed to load (0) gives way to the page's default cover; a loaded one (1)
 * stays.
 */
public final class DiscLoadResultTask implements Runnable {
    public final MusicPlayingSongDiscFragment fragment;
    public final BasicRvViewHolder holder;
    public final int loaded;

    public DiscLoadResultTask(MusicPlayingSongDiscFragment fragment, BasicRvViewHolder holder, int loaded) {
        this.fragment = fragment;
        this.holder = holder;
        this.loaded = loaded;
    }

    @Override
    public final void run() {
        if (loaded == 0) {
            ((ItemPlayingMusicCoverBinding) holder.binding).ivCover.setImageResource(R.drawable.skin_default_cover_in_playing);
        }
    }
}
