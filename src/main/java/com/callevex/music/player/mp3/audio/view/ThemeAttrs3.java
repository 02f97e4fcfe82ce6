/*
 * Holds a one-element table of a theme resource id as a static int array.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class ThemeAttrs3 {
    public static final int[] themeResIds = new int[] {
        2130969427,
    };
}
