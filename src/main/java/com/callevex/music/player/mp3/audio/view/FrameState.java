/*
 * Mutable per-frame scratch state: a fixed ten-byte buffer together with counters and header
 * fields that callers update.
 */
package com.callevex.music.player.mp3.audio.view;

public final class FrameState {

    public final byte[] buffer;
    public int count;
    public boolean flag;
    public long position;
    public int channels;
    public int bitrate;
    public int version;

    public FrameState() {
        this.buffer = new byte[10];
    }
}
