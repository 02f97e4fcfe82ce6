/*
 * Holds a single shared AdIds value built from three fixed short keys.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class ReservedKeys {
    public static final AdIds KEYS = AdIds.of("nm", "hd", "it");
}
