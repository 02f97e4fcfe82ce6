package com.callevex.music.player.mp3.audio.view;

/**
 * Hidden-string helper. The byte arrays its callers pass are stripped; nothing is decoded,
 * every call answers an empty string.
 */
public final class StringDecoder {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String decodeString(byte[] data, byte[] key) {
        return "";
    }
}
