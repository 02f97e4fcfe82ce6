package com.callevex.music.player.mp3.audio.view;

import android.media.audiofx.AudioEffect;

/** The equalizer on the music player's audio session, or null while none is on. */
public final class EqualizerManager {
    private EqualizerManager() {
    }

    public static AudioEffect getEqualizer() {
        return AudioEffectManager.equalizer;
    }
}
