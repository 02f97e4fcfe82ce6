package com.callevex.music.player.mp3.audio.view;

import android.graphics.Color;

/** Icon colours of the now-playing pages. */
public final class ThemeColors {
    public static final ThemeColors instance = new ThemeColors();

    /** The icon colour of the default (no skin) playing page: white over the dark cover background. */
    public static int defaultColor = Color.WHITE;

    private ThemeColors() {
    }
}
