package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.media.audiofx.PresetReverb;

/**
 * The music service's side of the equalizer: the player's audio session, on which the EQ screen's
 * effects (EqualizerController: equalizer, bass boost, virtualizer) run, and the reverb, which the
 * EQ screen does not set. The init calls move the effects onto audioSessionId; effectsAvailable
 * tells whether the equalizer came up there.
 */
public final class AudioEffectManager {
    public static final AudioEffectManager INSTANCE = new AudioEffectManager();
    public static int audioSessionId;
    public static boolean effectsAvailable;
    public static PresetReverb presetReverb;

    private AudioEffectManager() {
    }

    /** The equalizer leaves the session it was on; the next getEffect makes it on audioSessionId. */
    public static void initEqualizer() {
        EqualizerController.getEqualizer().setEnabled(false);
        effectsAvailable = EqualizerController.getEqualizer().getEffect() != null;
    }

    public static void initBassBoost() {
        if (EqualizerController.bassBoost != null) EqualizerController.bassBoost.release();
        EqualizerController.bassBoost = null;
    }

    public static void initVirtualizer() {
        if (EqualizerController.virtualizer != null) EqualizerController.virtualizer.release();
        EqualizerController.virtualizer = null;
    }

    public static void initPresetReverb() {
        if (presetReverb != null) presetReverb.release();
        try {
            presetReverb = new PresetReverb(0, audioSessionId);
        } catch (Throwable e) {
            presetReverb = null;
        }
    }

    /** The EQ screen's on/off switch (EqSetting.Enable). */
    public static boolean enabledSetting(Context context) {
        return (Boolean) SettingsStore.get(EqSetting.Enable, EqualizerController.DEFAULT_ENABLED);
    }

    public void setEnabled(boolean enabled) {
        EqualizerController.INSTANCE.setEnabled(enabled);
        if (presetReverb != null) {
            try {
                presetReverb.setEnabled(enabled);
            } catch (Throwable ignored) {
            }
        }
    }
}
