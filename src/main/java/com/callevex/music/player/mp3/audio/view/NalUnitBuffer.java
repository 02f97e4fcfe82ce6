/*
 * Byte buffer that grows as needed and collects NAL unit data, but only while started is true;
 * size counts the bytes written so far.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Arrays;

public final class NalUnitBuffer {
    public static final byte[] START_CODE_PREFIX = new byte[]{(byte) 0, (byte) 0, (byte) 1};
    public int nalUnitType;
    public boolean started;
    public int pendingSize;
    public int size;
    public byte[] buffer;

    public final void append(byte[] data, int start, int end) {
        if (!this.started) {
            return;
        }
        int length = end - start;
        // The buffer must already be allocated once started is true, or this dereference fails.
        byte[] tempBuffer = this.buffer;
        int tempBufferSize = tempBuffer.length;
        int offset = this.size + length;
        // The buffer grows to twice the size needed. Example: a 100-byte buffer holding 90 bytes
        // that gets 20 more grows to 220 bytes.
        if (tempBufferSize < offset) {
            this.buffer = Arrays.copyOf(tempBuffer, offset * 2);
        }

        System.arraycopy(data, start, this.buffer, this.size, length);
        this.size += length;
    }

}
