package com.callevex.music.player.mp3.audio.view;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

import java.util.ArrayList;
import java.util.List;

/** Preset queries over the equalizer DAO for this device's engine. */
public final class Preconditions2 {
    private Preconditions2() {
    }

    /** This engine's presets, in the user's order. */
    public static ArrayList<EqParameterListPreset> loadPresets(EqParameterDao dao) {
        return PresetOrderStore.sort(dao.getPresets(DeviceInfo.isAndroidP));
    }

    public static EqParameterListPreset findFirstPreset(EqParameterDao dao) {
        List<EqParameterListPreset> presets = dao.getPresets(DeviceInfo.isAndroidP);
        return presets.isEmpty() ? null : presets.get(0);
    }
}
