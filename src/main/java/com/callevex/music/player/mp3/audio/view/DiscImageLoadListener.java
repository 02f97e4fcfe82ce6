package com.callevex.music.player.mp3.audio.view;

import android.graphics.drawable.Drawable;

import com.basic.withviewbinding.BasicRvViewHolder;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song.MusicPlayingSongDiscFragment;

/**
 * Image listener for the disc view. Success and failure both post a DiscLoadResultTask, with 1
 * after a load and 0 after a failure.
 */
public final class DiscImageLoadListener implements ImageRequestListener {
    public final MusicPlayingSongDiscFragment fragment;
    public final BasicRvViewHolder holder;

    public DiscImageLoadListener(MusicPlayingSongDiscFragment fragment, BasicRvViewHolder holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public final boolean onResourceReady(int dataSource, Object resource, Object model) {
        Drawable drawableObj = (Drawable) resource;
        aE.o(model, "model");
        CommonUtils.checkParameter(dataSource, "dataSource");
        MusicPlayingSongDiscFragment fragment1 = fragment;
        // The result task is posted to the disc view instead of running inside this callback.
        fragment1.getDiscView().post(new DiscLoadResultTask(fragment1, holder, 1));
        return false;
    }

    @Override
    public final boolean onLoadFailed(ImageTarget target) {
        aE.o(target, "target");
        MusicPlayingSongDiscFragment musicPlayingSongDiscFragment = fragment;
        musicPlayingSongDiscFragment.getDiscView().post(new DiscLoadResultTask(musicPlayingSongDiscFragment, holder, 0));
        return false;
    }
}
