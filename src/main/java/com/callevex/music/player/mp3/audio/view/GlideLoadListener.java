package com.callevex.music.player.mp3.audio.view;

import android.graphics.drawable.Drawable;

import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MusicPlayingBaseActivity;

/**
 * Always applies some cover: the loaded drawable on success, the activity's default cover on
 * failure.
 */
public final class GlideLoadListener implements LoadRequestListener {
    public final MusicPlayingBaseActivity activity;

    public GlideLoadListener(MusicPlayingBaseActivity musicPlayingBaseActivity) {
        this.activity = musicPlayingBaseActivity;
    }

    @Override
    public final boolean onResourceReady(int dataSource, Object resource, Object model) {
        // The cast runs before the null checks, so a non-Drawable resource throws
        // ClassCastException first.
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        CommonUtils.checkNotNullParam(dataSource, "dataSource");
        this.activity.applyCoverDrawable(drawable);
        return true;
    }

    @Override
    public final boolean onLoadFailed(LoadTarget target) {
        Intrinsics.checkNotNullParameter(target, "target");
        MusicPlayingBaseActivity musicPlayingBaseActivity = this.activity;
        musicPlayingBaseActivity.applyCoverDrawable(musicPlayingBaseActivity.getDefaultCoverDrawable());
        return true;
    }
}
