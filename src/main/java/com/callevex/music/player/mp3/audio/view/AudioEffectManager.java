package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.media.audiofx.Virtualizer;

/**
 * The audio effects (equalizer, bass boost, virtualizer, reverb) on the music player's session.
 * Effects the device lacks stay null; effectsAvailable tells whether the equalizer came up.
 */
public final class AudioEffectManager {
    public static final AudioEffectManager INSTANCE = new AudioEffectManager();
    public static int audioSessionId;
    public static boolean effectsAvailable;
    public static Equalizer equalizer;
    public static BassBoost bassBoost;
    public static Virtualizer virtualizer;
    public static PresetReverb presetReverb;

    private AudioEffectManager() {
    }

    public static void initEqualizer() {
        try {
            equalizer = new Equalizer(0, audioSessionId);
            effectsAvailable = true;
        } catch (Throwable e) {
            equalizer = null;
            effectsAvailable = false;
        }
    }

    public static void initBassBoost() {
        try {
            bassBoost = new BassBoost(0, audioSessionId);
        } catch (Throwable e) {
            bassBoost = null;
        }
    }

    public static void initVirtualizer() {
        try {
            virtualizer = new Virtualizer(0, audioSessionId);
        } catch (Throwable e) {
            virtualizer = null;
        }
    }

    public static void initPresetReverb() {
        try {
            presetReverb = new PresetReverb(0, audioSessionId);
        } catch (Throwable e) {
            presetReverb = null;
        }
    }

    /** The user's "effects on" setting (EQ screen), on by default. */
    public static boolean enabledSetting(Context context) {
        return context.getSharedPreferences("BasicSp", Context.MODE_PRIVATE).getBoolean("EffectSetting_Enable", true);
    }

    public void setEnabled(boolean enabled) {
        for (AudioEffect effect : new AudioEffect[]{equalizer, bassBoost, virtualizer, presetReverb}) {
            if (effect != null) {
                try {
                    effect.setEnabled(enabled);
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
