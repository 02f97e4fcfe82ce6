package com.callevex.music.player.mp3.audio.view;

/** Holds the equalizer presets' DAO once EqualizerController.init has opened the database. */
public final class Utils2 {
    public static EqParameterDao cache;

    private Utils2() {
    }
}
