package com.callevex.music.player.mp3.audio.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Starts (101) and pauses (102) the player of the music service on the main thread. active is
 * true while playback was started through here and not paused since.
 */
public final class AnimationHolder extends Handler {
    public final BasePlaybackService service;
    public boolean active;

    public AnimationHolder(BasePlaybackService service) {
        super(Looper.getMainLooper());
        this.service = service;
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
                player.setPlayWhenReady(true);
                break;
            case 102:
                active = false;
                player.setPlayWhenReady(false);
                break;
            default:
                break;
        }
    }
}
