package com.callevex.music.player.mp3.audio.view;

/** The equalizer the music player plays through: the one the EQ screen sets (EqualizerController). */
public final class EqualizerManager {
    private EqualizerManager() {
    }

    public static EqualizerEffect getEqualizer() {
        return EqualizerController.getEqualizer();
    }
}
