/*
 * Listens to a Glide image request for MusicPlayingSongDiscFragment and, whether the load succeeds
 * or fails, posts a DiscLoadResultTask to the fragment's disc view with the same view holder. It
 * passes 1 for success and 0 for failure. Posting queues the follow-up on the view's message loop
 * rather than running it inside Glide's callback.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.drawable.Drawable;

import com.basic.withviewbinding.BasicRvViewHolder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song.MusicPlayingSongDiscFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DiscImageLoadListener implements RequestListener<Drawable> {
    public final MusicPlayingSongDiscFragment fragment;
    public final BasicRvViewHolder holder;

    public DiscImageLoadListener(MusicPlayingSongDiscFragment fragment, BasicRvViewHolder holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawableObj = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        MusicPlayingSongDiscFragment fragment1 = fragment;
        fragment1.getDiscView().post(new DiscLoadResultTask(fragment1, holder, 1));
        // Returning false leaves Glide to apply the outcome itself, so the target still receives
        // the drawable; this listener only adds the follow-up task.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Only target is null-checked on this path; the exception and model are passed through
        // unchecked.
        Intrinsics.checkNotNullParameter(target, "target");
        MusicPlayingSongDiscFragment musicPlayingSongDiscFragment = fragment;
        musicPlayingSongDiscFragment.getDiscView().post(new DiscLoadResultTask(musicPlayingSongDiscFragment, holder, 0));
        return false;
    }
}
