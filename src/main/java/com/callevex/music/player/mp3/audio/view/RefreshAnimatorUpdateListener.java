/*
 * An animator listener that, in mode 0, sends the host's current progress to its progress
 * listener, and in any other mode hands the animator's integer value to the refresh layout.
 */
package com.callevex.music.player.mp3.audio.view;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    /**
     * Stored under its Drawable.Callback type and cast per mode, so a target of the wrong class
     * throws ClassCastException on the first animation frame.
     */
    public final Drawable.Callback target;

    public RefreshAnimatorUpdateListener(Drawable.Callback callback, int mode) {
        this.mode = mode;
        this.target = callback;
    }

    // Mode 0 forwards the host's progress; any other mode moves the refresh spinner.
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0: {
                AnimatedRefreshHost host = (AnimatedRefreshHost) target;
                // With no listener set, the frame is ignored.
                ProgressListener listener = host.progressListener;
                if (listener != null) {
                    // The progress comes from the host's own source, not from the animator's
                    // value.
                    listener.onProgress(host.progressSource.getProgress());
                }
                break;
            }
            default: {
                SmartRefreshLayout layout = ((SmartRefreshLayout) target);
                // The animator must produce Integer values, or the cast throws.
                layout.x0.v((Integer) animation.getAnimatedValue(), false);
                break;
            }
        }
    }
}
