/*
 * Shares an AdUnit built from four font attribute key names.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class FontAttributes {
    public static final AdUnit attributeKeys = AdUnit.of("fFamily", "fName", "fStyle", "ascent");
}
