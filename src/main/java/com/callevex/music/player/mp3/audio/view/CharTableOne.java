package com.callevex.music.player.mp3.audio.view;

/** Process-wide playback bookkeeping. */
public final class CharTableOne {
    /** When "music_playing_success" was logged last (ms); logged at most every 3 hours. */
    public static long lastPlayingSuccessTime;

    private CharTableOne() {
    }
}
