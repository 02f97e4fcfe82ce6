/*
 * Immutable holder pairing a long time with an int count; it has no behavior.
 */
package com.callevex.music.player.mp3.audio.view;

public final class LongIntPair {
    public final long time;
    public final int count;

    public LongIntPair(long time, int count) {
        this.count = count;
        this.time = time;
    }
}
