/*
 * Immutable value holding the start and end of a span. Each end has a microsecond time, a
 * timeline, an index and a period key, and a duration and an offset complete the span. equals
 * compares all ten fields, and hashCode hashes the same ten, so equal snapshots hash alike.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Arrays;

public final class TrackSnapshot {
    public final long windowStartUs;
    public final PlaybackTimeline startFormat;
    public final int startIndex;
    public final PeriodKey startPeriod;
    public final long windowEndUs;
    public final PlaybackTimeline endFormat;
    public final int endIndex;
    public final PeriodKey endPeriod;
    public final long durationUs;
    public final long offsetUs;

    public TrackSnapshot(final long windowStartUs, final PlaybackTimeline startFormat, final int startIndex, final PeriodKey startPeriod, final long windowEndUs, final PlaybackTimeline endFormat, final int endIndex, final PeriodKey endPeriod, final long durationUs, final long offsetUs) {
        this.windowStartUs = windowStartUs;
        this.startFormat = startFormat;
        this.startIndex = startIndex;
        this.startPeriod = startPeriod;
        this.windowEndUs = windowEndUs;
        this.endFormat = endFormat;
        this.endIndex = endIndex;
        this.endPeriod = endPeriod;
        this.durationUs = durationUs;
        this.offsetUs = offsetUs;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TrackSnapshot.class != o.getClass()) {
            return false;
        }
        final TrackSnapshot other = (TrackSnapshot)o;
        // The six numeric fields are compared first, then the four object fields through
        // Preconditions2.equal; any single difference makes the snapshots unequal.
        if (other.windowStartUs != this.windowStartUs || other.startIndex != this.startIndex || other.windowEndUs != this.windowEndUs || other.endIndex != this.endIndex || other.durationUs != this.durationUs || other.offsetUs != this.offsetUs || !Preconditions2.equal(this.startFormat, other.startFormat) || !Preconditions2.equal(this.startPeriod, other.startPeriod) || !Preconditions2.equal(this.endFormat, other.endFormat) || !Preconditions2.equal(this.endPeriod, other.endPeriod)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boxes the longs and ints into one array so Arrays.hashCode combines all ten fields in
        // declaration order.
        return Arrays.hashCode(new Object[]{this.windowStartUs, this.startFormat, this.startIndex, this.startPeriod, this.windowEndUs, this.endFormat, this.endIndex, this.endPeriod, this.durationUs, this.offsetUs});
    }
}
