/*
 * Immutable range value that adds a start and an end to the source and the two indices kept by
 * RangeBase, all fixed when constructed.
 */
package com.callevex.music.player.mp3.audio.view;

public final class TimedRange extends RangeBase {

    public final long start;

    public final long end;

    public TimedRange(RangeSource rangeSubscription1, long index1, long index2, long start, long end) {
        super(rangeSubscription1, index1, index2);
        this.start = start;
        this.end = end;
    }
}
