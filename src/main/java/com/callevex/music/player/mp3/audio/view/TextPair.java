/*
 * Mutable key and value strings with no behavior; both start as null.
 */
package com.callevex.music.player.mp3.audio.view;

public final class TextPair {

    public String key;
    public String value;
}
