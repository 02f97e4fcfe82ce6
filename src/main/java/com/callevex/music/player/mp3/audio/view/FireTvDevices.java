package com.callevex.music.player.mp3.audio.view;

/**
 * The flag is evaluated once at class initialization, not per call.
 */
public abstract class FireTvDevices implements Rs {
    // True on the Amazon devices with model AFTM or AFTB
    public static final boolean IS_FIRE_TV = "Amazon".equals(gi0.c) && ("AFTM".equals(gi0.d) || "AFTB".equals(gi0.d));
}
