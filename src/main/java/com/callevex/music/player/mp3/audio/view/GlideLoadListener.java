/*
 * Receives Glide's callbacks for a cover image load and hands the outcome to the playing activity:
 * a loaded drawable is applied as the cover, and a failed load applies the activity's default
 * cover drawable instead. Both callbacks return true, which tells Glide the event has been
 * handled, so Glide does not also set a drawable on the target itself.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MusicPlayingBaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GlideLoadListener implements RequestListener<Drawable> {
    public final MusicPlayingBaseActivity activity;

    public GlideLoadListener(MusicPlayingBaseActivity musicPlayingBaseActivity) {
        this.activity = musicPlayingBaseActivity;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        // Model and data source must be non-null, while the target is not checked and may be null.
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.activity.applyCoverDrawable(drawable);
        return true;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Only the target is required non-null here; the exception may be null and is not
        // inspected.
        Intrinsics.checkNotNullParameter(target, "target");
        MusicPlayingBaseActivity musicPlayingBaseActivity = this.activity;
        musicPlayingBaseActivity.applyCoverDrawable(musicPlayingBaseActivity.getDefaultCoverDrawable());
        return true;
    }
}
