/*
 * Adds no state; each constructor passes its arguments unchanged to the matching hl constructor.
 */
package com.callevex.music.player.mp3.audio.view;

public final class DecodeException extends hl {
    public DecodeException(Exception exc, int i) {
        super(exc, i);
    }

    public DecodeException(String str, Exception exc, int i) {
        super(str, exc, i);
    }
}
