/*
 * Watches a ValueAnimator and, when it stops at or below the holder's threshold, calls
 * setPlayWhenReady(false) on the player of the playback service held in the holder's reference.
 * Mode 0 reacts only to cancellation and any other mode only to a normal end; start and repeat do
 * nothing.
 */
package com.callevex.music.player.mp3.audio.view;

import android.animation.Animator;
import android.animation.ValueAnimator;

public final class ValueAnimatorListener implements Animator.AnimatorListener {

    public final int mode;

    public final ValueAnimator valueAnimator;
    public final AnimationHolder holder;

    public ValueAnimatorListener(ValueAnimator valueAnimator, AnimationHolder holder, int mode) {
        this.valueAnimator = valueAnimator;
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                break;
            default: {
                Object value = valueAnimator.getAnimatedValue();
                // A non-Float animated value is treated as null, which skips the check entirely.
                final Float progress = value instanceof Float ? (Float) value : null;
                final float threshold = holder.threshold;
                if (progress != null) {
                    float floatProgress = progress.floatValue();
                    // Inclusive comparison: with threshold 0.0 an animator ending at exactly 0.0
                    // still stops playback, while 0.1 does not.
                    if (floatProgress <= threshold) {
                        // Either a null service from the reference or a null player ends the
                        // handling without any call.
                        BasePlaybackService service = (BasePlaybackService) holder.serviceReference.get();
                        if (service != null) {
                            ExoPlayerWrapper p = service.getPlayer();
                            if (p != null) {
                                p.setPlayWhenReady(false);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Mirrors the end-handler check but only for mode 0, so each mode acts on exactly one of
        // end or cancel.
        switch (mode) {
            case 0: {
                Object value = valueAnimator.getAnimatedValue();
                final Float progress = value instanceof Float ? (Float) value : null;
                final float threshold = holder.threshold;
                if (progress != null) {
                    float floatProgress = progress.floatValue();
                    if (floatProgress <= threshold) {
                        BasePlaybackService service = (BasePlaybackService) holder.serviceReference.get();
                        if (service != null) {
                            ExoPlayerWrapper p = service.getPlayer();
                            if (p != null) {
                                p.setPlayWhenReady(false);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
