/*
 * Media playlist built from values already parsed. The constructor stores them and wraps the
 * segment list, trailing-part list and DRM map through the immutable factories. It then works out
 * the total duration from those lists and clamps the requested start offset to that duration. copy
 * ignores the stream keys it is given and returns this same instance.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.android.exoplayer2.drm.DrmInitData;

import java.util.List;
import java.util.Map;

public final class HlsPlaylist extends BasePlaylist {
    public final long holdBackUs;
    public final DrmInitData drmInitData;
    public final long partHoldBackUs;
    public final ImmutableListFactory segments;
    public final long targetDurationUs;
    public final int discontinuitySequence;
    public final long startOffsetUs;
    public final boolean hasIndependentSegments;
    public final long durationUs;
    public final long partTargetDurationUs;
    public final boolean hasEndTag;
    public final int mediaSequence;
    public final boolean hasEndList;
    public final boolean hasProgramDateTime;
    public final boolean hasPositiveStartOffset;
    public final ServerControl serverControl;
    public final int version;
    public final ImmutableMapFactory drmInitDataMap;
    public final ImmutableListFactory trailingParts;

    public HlsPlaylist(int discontinuitySequence, String baseUri, List tags, long startOffset, boolean hasEndTag, long targetDurationUs, boolean hasProgramDateTime, int mediaSequence, long partTargetDurationUs, int version, long partHoldBackUs, long holdBackUs, boolean baseIndependentSegments, boolean hasIndependentSegments, boolean hasEndList, DrmInitData drmInitData, List trailingPartList, List segmentList, ServerControl serverControl, Map drmInitDataMap) {
        super(baseUri, tags, baseIndependentSegments);
        PartSegment lastPart;
        BaseSegment lastSegment;
        this.discontinuitySequence = discontinuitySequence;
        this.targetDurationUs = targetDurationUs;
        this.hasEndTag = hasEndTag;
        this.hasProgramDateTime = hasProgramDateTime;
        this.mediaSequence = mediaSequence;
        this.partTargetDurationUs = partTargetDurationUs;
        this.version = version;
        this.partHoldBackUs = partHoldBackUs;
        this.holdBackUs = holdBackUs;
        this.hasIndependentSegments = hasIndependentSegments;
        this.hasEndList = hasEndList;
        this.drmInitData = drmInitData;
        this.trailingParts = ImmutableListFactory.copyOf(trailingPartList);
        this.segments = ImmutableListFactory.copyOf(segmentList);
        this.drmInitDataMap = ImmutableMapFactory.copyOf(drmInitDataMap);
        // The playlist ends where its last segment (or else its last trailing part) ends
        if (!segmentList.isEmpty()) {
            lastSegment = (Segment) BitMasks.getLast(segmentList);
            // Example: a last segment that starts at 20,000,000 us and lasts 6,000,000 us gives
            // durationUs 26,000,000.
            this.durationUs = lastSegment.relativeStartTimeUs + lastSegment.durationUs;
        } else if (!trailingPartList.isEmpty()) {
            lastPart = (PartSegment) BitMasks.getLast(trailingPartList);
            this.durationUs = lastPart.relativeStartTimeUs + lastPart.durationUs;
        } else {
            // With no segments and no parts the duration is zero, so any real start offset below
            // clamps to 0.
            this.durationUs = 0L;
        }

        // This sentinel value is passed through unchanged rather than clamped.
        if (startOffset == -9223372036854775807L) {
            this.startOffsetUs = -9223372036854775807L;
        } else {
            // A non-negative offset counts from the start and is capped at the duration. A
            // negative one counts back from the end and is floored at 0. With durationUs
            // 26,000,000, an offset of 30,000,000 gives 26,000,000, -6,000,000 gives 20,000,000
            // and -40,000,000 gives 0.
            this.startOffsetUs = startOffset >= 0L ? Math.min(this.durationUs, startOffset) : Math.max(0L, this.durationUs + startOffset);
        }

        // This is taken from the raw offset, not the clamped one. Zero counts as positive, and the
        // negative sentinel does not.
        this.hasPositiveStartOffset = startOffset >= 0L;
        this.serverControl = serverControl;
    }

    @Override
    public final Object copy(List streamKeys) {
        return this;
    }

}
