package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Virtualizer;

import com.basic.vbeqlibrary.equalizer.db.EqParameterDataBase;
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

/**
 * The equalizer, bass boost and virtualizer the app plays through. The bands go to an
 * EqualizerEffect: DynamicsEqualizerEffect (ten bands) on Android P and later, EqualizerEffect2 on
 * older devices; like the bands, bass boost and virtualizer sit on the music service's audio
 * session (AudioEffectManager.audioSessionId) at the highest priority. The effects exist only while
 * the equalizer is on.
 */
public final class EqualizerController {
    public static final EqualizerController INSTANCE = new EqualizerController();

    public static final int BAND_COUNT = 10;
    /** The gain range of a band, in dB either way. */
    public static final float MAX_GAIN = 15f;
    /** BassBoost and Virtualizer strengths go from 0 to 1000. */
    public static final int MAX_STRENGTH = 1000;
    public static final boolean DEFAULT_ENABLED = false;

    public static EqualizerEffect equalizer;
    public static BassBoost bassBoost;
    public static Virtualizer virtualizer;
    public static EqParameterListPreset preset;
    private static boolean enabled;
    private static short bassStrength;
    private static short virtualizerStrength;

    private EqualizerController() {
    }

    /**
     * Opens the preset database (seeding the built-in presets into an empty one) and restores the
     * saved preset, strengths and on/off state. Runs once.
     */
    public static synchronized void init(Context context) {
        if (Utils2.cache != null) return;
        EqParameterDao dao = EqParameterDataBase.getInstance(context).eqDao();
        if (Preconditions2.findFirstPreset(dao) == null) {
            dao.insertAll(PresetListFactory.INSTANCE.invoke());
        }
        Utils2.cache = dao;
        long presetId = ((Number) SettingsStore.get(EqSetting.EqParameterListPreset, -1L)).longValue();
        EqParameterListPreset saved = presetId > 0 ? dao.findById(presetId) : null;
        if (saved == null || saved.isAndroidP() != DeviceInfo.isAndroidP) {
            saved = Preconditions2.findFirstPreset(dao);
        }
        EqPresetManager.activePreset = saved;
        preset = saved;
        bassStrength = (short) ((Number) SettingsStore.get(EqSetting.BassBoost, 0)).intValue();
        virtualizerStrength = (short) ((Number) SettingsStore.get(EqSetting.Virtualizer, 0)).intValue();
        INSTANCE.setEnabled((Boolean) SettingsStore.get(EqSetting.Enable, DEFAULT_ENABLED));
    }

    public static EqualizerEffect getEqualizer() {
        if (equalizer == null) {
            equalizer = DeviceInfo.isAndroidP ? new DynamicsEqualizerEffect(BAND_COUNT) : new EqualizerEffect2(1, MAX_GAIN, 0);
        }
        return equalizer;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setPreset(EqParameterListPreset newPreset) {
        preset = newPreset;
        if (enabled) {
            getEqualizer().logControlStatus(newPreset);
        }
    }

    public static void setBassBoost(short strength) {
        bassStrength = strength;
        if (enabled && bassBoost != null) {
            try {
                bassBoost.setStrength(strength);
            } catch (Throwable ignored) {
            }
        }
    }

    public static void setVirtualizer(short strength) {
        virtualizerStrength = strength;
        if (enabled && virtualizer != null) {
            try {
                virtualizer.setStrength(strength);
            } catch (Throwable ignored) {
            }
        }
    }

    public static short getBassBoost() {
        return bassStrength;
    }

    public static short getVirtualizer() {
        return virtualizerStrength;
    }

    /** Turns the effects on (applying the preset and strengths) or off (releasing them). */
    public void setEnabled(boolean on) {
        enabled = on;
        getEqualizer().setEnabled(on);
        if (on) {
            getEqualizer().logControlStatus(preset);
            if (bassBoost == null) {
                try {
                    bassBoost = new BassBoost(Integer.MAX_VALUE, AudioEffectManager.audioSessionId);
                } catch (Throwable e) {
                    bassBoost = null;
                }
            }
            if (virtualizer == null) {
                try {
                    virtualizer = new Virtualizer(Integer.MAX_VALUE, AudioEffectManager.audioSessionId);
                } catch (Throwable e) {
                    virtualizer = null;
                }
            }
            setBassBoost(bassStrength);
            setVirtualizer(virtualizerStrength);
            enableQuietly(bassBoost, true);
            enableQuietly(virtualizer, true);
        } else {
            enableQuietly(bassBoost, false);
            enableQuietly(virtualizer, false);
            if (bassBoost != null) bassBoost.release();
            if (virtualizer != null) virtualizer.release();
            bassBoost = null;
            virtualizer = null;
        }
    }

    /** Applies the preset again (another app's effect gave the control back). */
    static void reapply() {
        if (enabled) {
            getEqualizer().logControlStatus(preset);
        }
    }

    private static void enableQuietly(android.media.audiofx.AudioEffect effect, boolean on) {
        if (effect == null) return;
        try {
            effect.setEnabled(on);
        } catch (Throwable ignored) {
        }
    }
}
