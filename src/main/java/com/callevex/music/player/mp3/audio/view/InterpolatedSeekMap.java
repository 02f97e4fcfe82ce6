/*
 * Seek map built from two parallel arrays of reference points, translating between a time and a
 * position by linear interpolation between neighbouring entries. The static interpolate method is
 * shared by both directions. getSeekPoints clamps the time, converts it to milliseconds and
 * interpolates with positionsUs as x, while getTimeUs interpolates with timesUs as x. Both arrays
 * are the caller's own objects and are never changed here.
 */
package com.callevex.music.player.mp3.audio.view;

import android.util.Pair;

public final class InterpolatedSeekMap implements SeekMap {

    public final long durationUs;
    public final long[] positionsUs;
    public final long[] timesUs;

    /**
     * The arrays are stored by reference, so later changes by the caller show through. An empty
     * positions array combined with the unset duration throws ArrayIndexOutOfBoundsException.
     */
    public InterpolatedSeekMap(long[] timesMs, long[] positionsMs, long durationMs) {
        this.timesUs = timesMs;
        this.positionsUs = positionsMs;
        // -9223372036854775807L marks an unset duration; it is then taken from the last reference value.
        this.durationUs =
                durationMs == -9223372036854775807L
                        ? TimeUnits.toUs(positionsMs[positionsMs.length - 1])
                        : durationMs;
    }

    public static Pair<Long, Long> interpolate(long value, long[] x, long[] y) {
        // The returned index is the lower bound of the pair used for the interpolation, and both
        // arrays are read at that same index, so they must be the same length.
        int index = AudioUtil.binarySearchFloor(x, value, true);
        long xLowerBound = x[index];
        long yLowerBound = y[index];
        // At the last entry there is no upper neighbour, so the reference pair itself is returned:
        // its first value is the stored x, not the requested value.
        if (index == x.length - 1) {
            return Pair.create(xLowerBound, yLowerBound);
        } else {
            long xUpperBound = x[index + 1];
            long yUpperBound = y[index + 1];
            double fraction =
                    xUpperBound == xLowerBound ? 0 : ((double) value - xLowerBound) / (xUpperBound - xLowerBound);
            // The cast truncates toward zero, so fractional results are rounded down for rising y
            // values.
            return Pair.create(
                    value, yLowerBound + (long) (fraction * (yUpperBound - yLowerBound)));
        }
    }

    // SeekMap implementation.

    @Override
    public boolean isSeekable() {
        // Every time is seekable here, since any request is clamped into range.
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        // The time is first held within 0 and durationUs, then converted with TimeUnits.toMs to
        // the unit used for the interpolation.
        long value = TimeUnits.toMs(AudioUtil.constrainValue(timeUs, 0L, durationUs));
        Pair<Long, Long> positionUsAndTimeUs = interpolate(
                value,
                /* x= */ positionsUs,
                /* y= */ timesUs);
        // Only the first element is converted back with toUs, and the second is passed on
        // unchanged.
        long timeUsAtPositionUs = TimeUnits.toUs(positionUsAndTimeUs.first);
        long positionUs = positionUsAndTimeUs.second;
        SeekPoint seekPoint = new SeekPoint(timeUsAtPositionUs, positionUs);
        // The same point is given as both neighbours, so callers get one exact target rather than
        // a bracketing pair.
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public long getTimeUs(long position) {
        Pair<Long, Long> positionUsAndTimeUs = interpolate(
                position,
                /* x= */ timesUs,
                /* y= */ positionsUs);
        // Unlike getSeekPoints, the input is neither clamped nor converted, and only the
        // interpolated result goes through toUs.
        return TimeUnits.toUs(positionUsAndTimeUs.second);
    }

    @Override
    public long getDataStartOffset() {
        // A fixed -1 is returned, whatever arrays were given.
        return -1L;
    }
}
