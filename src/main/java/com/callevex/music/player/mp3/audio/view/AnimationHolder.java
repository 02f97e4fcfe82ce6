package com.callevex.music.player.mp3.audio.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Starts (101) and pauses (102) the player of the music service on the main thread, fading the
 * volume in and out. active is true while playback was started through here and not paused since.
 */
public final class AnimationHolder extends Handler {
    public final BasePlaybackService service;
    public final WeakReference serviceReference;
    /** A fade-out that ends at or below this volume pauses the player (ValueAnimatorListener). */
    public float threshold;
    public boolean active;
    public ValueAnimator fade;

    public AnimationHolder(BasePlaybackService service) {
        super(Looper.getMainLooper());
        this.service = service;
        this.serviceReference = new WeakReference(service);
    }

    @Override
    public void handleMessage(Message msg) {
        ExoPlayerWrapper player = service.getPlayer();
        switch (msg.what) {
            case 101:
                active = true;
                if (player.getPlaybackState() == androidx.media3.common.Player.STATE_IDLE) {
                    player.prepare();
                }
                if (!player.getPlayWhenReady()) {
                    player.setVolume(0f);
                }
                player.setPlayWhenReady(true);
                fadeVolume(player, 1f).start();
                break;
            case 102:
                active = false;
                ValueAnimator fadeOut = fadeVolume(player, 0f);
                fadeOut.addListener(new ValueAnimatorListener(fadeOut, this, 1));
                // The volume is back at full once paused, for whatever plays next.
                fadeOut.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!player.getPlayWhenReady()) {
                            player.setVolume(1f);
                        }
                    }
                });
                fadeOut.start();
                break;
            default:
                break;
        }
    }

    /** A 300 ms fade of the player's volume to target, in place of one that still runs. */
    private ValueAnimator fadeVolume(ExoPlayerWrapper player, float target) {
        if (fade != null) {
            fade.cancel();
        }
        fade = ValueAnimator.ofFloat(player.getVolume(), target);
        fade.setDuration(300L);
        fade.addUpdateListener(animation -> player.setVolume((Float) animation.getAnimatedValue()));
        return fade;
    }
}
