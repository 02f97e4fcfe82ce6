package app.billing;

import com.callevex.music.player.mp3.audio.view.ByteStrings;

public final class ByteTextHelper {
    public static final ByteStrings codec = new ByteStrings();

    public static String textFromBytes(byte[] prefix, byte[] suffix) {
        codec.getClass();
        return ByteStrings.convert(prefix, suffix);
    }
}
