/*
 * Byte buffer that decodes its contents to a String with the charset held by the given LineReader.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class CharsetByteArrayOutputStream extends ByteArrayOutputStream {
    public final LineReader charset;

    public CharsetByteArrayOutputStream(LineReader charset, int i) {
        super(i);
        this.charset = charset;
    }

    @Override
    public final String toString() {
        int i2 = this.count;
        // One trailing byte 13 (carriage return) is excluded, so a count of 3 holding "ab\r"
        // decodes 2 bytes; an empty buffer skips the check.
        int i3 = (i2 <= 0 || this.buf[i2 + (-1)] != 13) ? i2 : i2 - 1;
        try {
            return new String(this.buf, 0, i3, this.charset.charset.name());
        } catch (UnsupportedEncodingException e) {
            // The checked encoding exception is rethrown unchecked as an AssertionError.
            throw new AssertionError(e);
        }
    }
}
