package com.callevex.music.player.mp3.audio.view;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

import java.util.List;

/** The preset in use: remembered in the settings and handed to the equalizer. */
public final class EqPresetManager {
    public static EqParameterListPreset activePreset;

    private EqPresetManager() {
    }

    public static void applyPreset(EqParameterListPreset preset) {
        activePreset = preset;
        if (preset != null) {
            SettingsStore.put(EqSetting.EqParameterListPreset, preset.getId());
        }
        EqualizerController.setPreset(preset);
    }

    /** After the active preset went away: the first of the remaining presets takes its place. */
    public static void applyPresets(List<EqParameterListPreset> presets) {
        applyPreset(presets.isEmpty() ? null : presets.get(0));
    }
}
