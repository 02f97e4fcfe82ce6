package com.callevex.music.player.mp3.audio.view;

public enum ColorSpaceType {
    /** Standard Red Green Blue (sRGB) */
    SRGB,
    /**
     * Wide-gamut Display P3 color space.
     */
    DISPLAY_P3;
}
