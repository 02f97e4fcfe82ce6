package com.callevex.music.player.mp3.audio.view;

/** The now-playing screen's theme; value is what PLAYER_THEME stores. */
public enum ThemeOption {
    DEFAULT("Default");

    public final String value;

    ThemeOption(String value) {
        this.value = value;
    }
}
