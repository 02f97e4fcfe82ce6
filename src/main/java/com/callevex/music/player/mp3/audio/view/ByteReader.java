/*
 * Reads bytes into a buffer region given by offset and length, and may throw IOException.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;

public interface ByteReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
