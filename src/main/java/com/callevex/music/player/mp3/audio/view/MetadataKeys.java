/*
 * Holds one shared key set built from three short string codes.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class MetadataKeys {
    public static final AdIds KEYS = AdIds.of("nm", "mm", "hd");
}
