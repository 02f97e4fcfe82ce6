package com.callevex.music.player.mp3.audio.view;

/** The equalizer's settings, each kept by SettingsStore under "EffectSetting_" and its name. */
public enum EqSetting {
    Enable,
    BassBoost,
    Virtualizer,
    EqParameterListPreset,
    Vibration
}
