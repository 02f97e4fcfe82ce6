package com.callevex.music.player.mp3.audio.view;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

/** Whether a preset can be copied into a new user preset: it has bands to copy. */
public final class EqPresetChecker {
    private EqPresetChecker() {
    }

    public static boolean canCopy(EqParameterListPreset preset) {
        return preset != null && preset.getParameters() != null && !preset.getParameters().isEmpty();
    }
}
