package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * The music service's player: media3's ExoPlayer (core) with music audio attributes, audio focus
 * left to the service, and the few calls the service makes under their own names.
 */
public final class ExoPlayerWrapper extends ForwardingPlayer {
    public final ExoPlayer core;
    public final Timeline.Window window = new Timeline.Window();

    public ExoPlayerWrapper(Context context) {
        this(new ExoPlayer.Builder(context)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).build(), false)
                .setHandleAudioBecomingNoisy(false)
                .build());
    }

    private ExoPlayerWrapper(ExoPlayer core) {
        super(core);
        this.core = core;
    }

    /** Throws when called off the player's thread (the main thread). */
    public void checkThread() {
        if (android.os.Looper.myLooper() != core.getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public int getAudioSessionId() {
        return core.getAudioSessionId();
    }

    /** Starts or pauses playback. */
    public void setPlaying(boolean playing) {
        core.setPlayWhenReady(playing);
    }

    /** The number of items in the player's list. */
    public int getSize() {
        return core.getMediaItemCount();
    }
}
