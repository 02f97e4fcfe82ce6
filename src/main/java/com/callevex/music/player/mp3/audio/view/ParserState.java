/*
 * Bundles the mutable state of a parser run: two integer-keyed tables, the output target, mode
 * flags, current and previous state flags, a working byte buffer with a bit-level view over it,
 * and position, count and time counters that callers read and update directly.
 */
package com.callevex.music.player.mp3.audio.view;

import android.util.SparseArray;

public final class ParserState {
    public final SparseArray sampleTable;
    public final SparseArray chunkTable;
    public final TrackOutput format;
    public final boolean strictMode;
    public byte[] buffer;
    public final boolean keyFrameOnly;
    public final BitWriter bitReader;
    public boolean resetRequired;
    public StateFlags currentState;
    public boolean finished;
    public StateFlags previousState;

    public boolean seekPending;
    public int sampleCount;
    public int frameCount;
    public long startTimeUs;
    public long endTimeUs;
    public long bytePosition;
    public long byteLimit;

    public ParserState(TrackOutput trackOutput, boolean keyFrameOnly, boolean strictMode) {
        this.format = trackOutput;
        this.keyFrameOnly = keyFrameOnly;
        this.strictMode = strictMode;
        this.sampleTable = new SparseArray();
        this.chunkTable = new SparseArray();
        this.currentState = new StateFlags();
        this.previousState = new StateFlags();
        this.buffer = new byte[128];
        // The bit view is built over the initial 128-byte array; assigning a new array to buffer
        // later does not change the array that was handed to it here.
        this.bitReader = new BitWriter(this.buffer, 0, 0);
        this.finished = false;
        this.resetRequired = false;
        this.previousState.b = false;
        this.previousState.a = false;
    }
}
