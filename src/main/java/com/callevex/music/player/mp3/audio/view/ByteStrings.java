package com.callevex.music.player.mp3.audio.view;

/**
 * Hidden-string helper. The callers pass the stripped (empty) byte arrays of strings the
 * program hides; nothing is decoded here, every call answers an empty string.
 */
public final class ByteStrings {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String toText(byte[] data, byte[] key) {
        return "";
    }

    public static String decodeText(byte[] data, byte[] key) {
        return "";
    }

    public static String text(byte[] data, byte[] key) {
        return "";
    }

    public static String convert(byte[] data, byte[] key) {
        return "";
    }
}
