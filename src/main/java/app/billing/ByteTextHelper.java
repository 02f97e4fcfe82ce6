/*
 * Static helper that forwards pairs of byte arrays to ByteStrings and returns the resulting text.
 * The billing routines build their exception and log messages through textFromBytes.
 */
package app.billing;

import com.callevex.music.player.mp3.audio.view.ByteStrings;

public final class ByteTextHelper {
    public static final ByteStrings codec = new ByteStrings();
    public static final ByteTextHelper INSTANCE = new ByteTextHelper();
    public static final ByteTextHelper Companion = INSTANCE;

    public static String decode(byte[] prefix, byte[] suffix) {
        return ByteStrings.decode(prefix, suffix);
    }

    public static String textFromBytes(byte[] prefix, byte[] suffix) {
        codec.getClass();
        return ByteStrings.convert(prefix, suffix);
    }
}
