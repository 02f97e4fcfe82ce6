/*
 * A representation that acts as its own DashSegmentIndex: getSegmentIndex hands back this object,
 * and nearly every index query is forwarded unchanged to the SegmentIndexData given at
 * construction, which the base class also receives. It reports null for both its cache key and its
 * initialization URI. Only getDurationForSegment combines several index calls into one result.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.android.exoplayer2.Format;

import java.util.ArrayList;

public final class RepresentationSegmentIndex extends RepresentationBase implements DashSegmentIndex {
    public final SegmentIndexData segmentIndex;

    public RepresentationSegmentIndex(long revision, Format format, ImmutableListFactory listFactory, SegmentIndexData segmentIndexData, ArrayList extras) {
        super(format, listFactory, segmentIndexData, extras);
        this.segmentIndex = segmentIndexData;
    }

    @Override
    public final String getCacheKey() {
        return null;
    }

    @Override
    public final DashSegmentIndex getSegmentIndex() {
        return this;
    }

    @Override
    public final RangedUri getInitialization() {
        return null;
    }

    @Override
    public final long getSegmentNum(long timeUs, long periodUs) {
        return this.segmentIndex.getSegmentNum(timeUs, periodUs);
    }

    @Override
    public final long getSegmentCount(long timeUs, long periodUs) {
        return this.segmentIndex.getSegmentCount(timeUs, periodUs);
    }

    @Override
    public final long getTimeUs(long timeUs) {
        return this.segmentIndex.getTimeUs(timeUs);
    }

    @Override
    public final long getDurationForSegment(long timeUs, long periodUs) {
        // explicit segment lists have no predictable next segment
        if (this.segmentIndex.segments != null) {
            // The returned sentinel is -9223372036854775807, one above Long.MIN_VALUE, so callers
            // must test for it before doing arithmetic with the result.
            return -9223372036854775807L;
        }
        long segmentCount = this.segmentIndex.getSegmentCount(timeUs, periodUs);
        // The next segment number is the count plus the count hint. With a count of 10 and a hint
        // of 2 it is 12, and the method returns that segment's time plus getSegmentNum(12,
        // timeUs), minus presentationOffset.
        long nextSegment = this.segmentIndex.getSegmentCountHint(timeUs, periodUs) + segmentCount;
        return this.segmentIndex.getTimeUs(nextSegment) + this.segmentIndex.getSegmentNum(nextSegment, timeUs) - this.segmentIndex.presentationOffset;
    }

    @Override
    public final RangedUri getSegmentUrl(long timeUs) {
        SegmentIndexData index = this.segmentIndex;
        return index.getSegmentUrl(this, timeUs);
    }

    @Override
    public final long getFirstSegmentNum(long timeUs, long periodUs) {
        return this.segmentIndex.getFirstSegmentNum(timeUs, periodUs);
    }

    @Override
    public final long getSegmentTimeUs(long timeUs) {
        return this.segmentIndex.getSegmentTimeUs(timeUs);
    }

    @Override
    public final boolean isExplicit() {
        return this.segmentIndex.isExplicit();
    }

    @Override
    public final long getSegmentCountHint(long timeUs, long periodUs) {
        return this.segmentIndex.getSegmentCountHint(timeUs, periodUs);
    }

    @Override
    public final long getDurationUs() {
        return this.segmentIndex.durationUs;
    }
}
