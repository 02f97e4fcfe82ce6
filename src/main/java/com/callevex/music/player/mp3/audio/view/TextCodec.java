package com.callevex.music.player.mp3.audio.view;

/**
 * Hidden-string helper used by the billing facade. Nothing is decoded: every call answers an
 * empty string.
 */
public final class TextCodec {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
