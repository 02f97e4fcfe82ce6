/*
 * Media source wrapper that exposes only a time range of one child source. Each created period is
 * wrapped in a ClippedPeriod carrying the current absolute start and end, and is tracked in
 * mediaPeriods until released. When the child reports a timeline, updateTimeline turns the
 * relative startUs and endUs into absolute positions, using the window's offset into its first
 * period, and publishes a ClippedTimeline. A ClippingError is kept in prepareError and rethrown
 * from maybeThrowSourceError. Releasing the last period rebuilds from the unclipped child
 * timeline.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayList;

public final class ClippedMediaSource extends CompositeSource {
    /**
     * Latest clipped timeline published; null before the first child timeline and again after
     * release.
     */
    public ClippedTimeline childPeriod;
    /**
     * Absolute clip end, or Long.MIN_VALUE when endUs is Long.MIN_VALUE.
     */
    public long endPositionUs;
    /**
     * Clip end relative to the window; Long.MIN_VALUE is passed through without the offset.
     */
    public final long endUs;
    public final PlaybackSource mediaSource;
    /**
     * ClippedPeriods handed out by createPeriod and not yet released.
     */
    public final ArrayList mediaPeriods;
    /**
     * Set when a ClippedTimeline cannot be built; cleared only by releaseSourceInternal.
     */
    public ClippingError prepareError;
    public long startPositionUs;
    public final long startUs;
    public final boolean allowDynamic;
    public final Window2 window;

    public ClippedMediaSource(PlaybackSource mediaSource, long j, long j2, boolean z) {
        // Start must be non-negative, while the end is not checked here; getClass on the next line
        // throws NullPointerException for a null source.
        Preconditions2.checkArgument(j >= 0);
        mediaSource.getClass();
        this.mediaSource = mediaSource;
        this.startUs = j;
        this.endUs = j2;
        this.allowDynamic = z;
        this.mediaPeriods = new ArrayList();
        this.window = new Window2();
    }

    @Override
    public final ExoMediaPeriod createPeriod(PeriodId periodId, BufferAllocator allocator, long j) {
        ExoMediaPeriod upstreamPeriod = this.mediaSource.createPeriod(periodId, allocator, j);
        // Bounds come from the absolute positions at creation time; both are 0 if no timeline has
        // been processed yet.
        long j2 = this.startPositionUs;
        ClippedPeriod clippedPeriod = new ClippedPeriod(upstreamPeriod, this.allowDynamic, j2, this.endPositionUs);
        this.mediaPeriods.add(clippedPeriod);
        return clippedPeriod;
    }

    @Override
    public final PlaybackItem getMediaItem() {
        return this.mediaSource.getMediaItem();
    }

    @Override
    public final void maybeThrowSourceError() {
        try {
            ClippingError error = this.prepareError;
            // With no clipping error, errors are reported through the superclass instead.
            if (error == null) {
                super.maybeThrowSourceError();
                return;
            }
            throw error;
        } catch (Throwable th) {
            // rethrowUnchecked throws th itself, so checked exceptions pass through unwrapped and
            // this throw never completes.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final void prepareSourceInternal(TransferCallback transferCallback) {
        this.transferListener = transferCallback;
        this.eventHandler = BuildInfo.createHandler(null);
        // Both fields are assigned before the child source is prepared.
        prepareChildSource(null, this.mediaSource);
    }

    @Override
    public final void releasePeriod(ExoMediaPeriod exoMediaPeriod) {
        ArrayList arrayList = this.mediaPeriods;
        // The remove result goes to Preconditions2.check, so a period not in the list fails that
        // check.
        Preconditions2.check(arrayList.remove(exoMediaPeriod));
        // The upstream period inside the wrapper is what the child source gets back.
        this.mediaSource.releasePeriod(((ClippedPeriod) exoMediaPeriod).mediaPeriod);
        // Once no periods remain, the unclipped child timeline is run through updateTimeline
        // again, which takes its first branch and fixes fresh absolute bounds.
        if (!arrayList.isEmpty()) {
            return;
        }
        TimelineWrapper clippedTimeline = this.childPeriod;
        clippedTimeline.getClass();
        updateTimeline(clippedTimeline.upstream);
    }

    @Override
    public final void releaseSourceInternal() {
        super.releaseSourceInternal();
        this.prepareError = null;
        this.childPeriod = null;
    }

    @Override
    public final void onChildSourceInfoRefreshed(Object obj, PlaybackSource source, PlaybackTimeline timeline) {
        Void childId = (Void) obj;
        // After a clipping error, later child timelines are ignored until release clears the
        // error.
        if (this.prepareError != null) {
            return;
        }
        updateTimeline(timeline);
    }

    public final void updateTimeline(PlaybackTimeline timeline) {
        ClippedTimeline childPeriod2;
        Window2 window = this.window;
        // Only window 0 is read; its positionInFirstPeriodUs is the offset between window and
        // period time.
        timeline.getWindow(0, window, 0L);
        long ceilTimeUs = window.positionInFirstPeriodUs;
        long endUs2;
        long startUs2;
        if (this.childPeriod == null || this.mediaPeriods.isEmpty()) {
            // Fix the absolute clip bounds and pass them on to the existing periods
            long startUs = this.startUs;
            // Example: offset 2000 and startUs 5000 give startPositionUs 7000.
            this.startPositionUs = ceilTimeUs + startUs;
            // A Long.MIN_VALUE end is kept as it is rather than offset.
            this.endPositionUs = this.endUs != Long.MIN_VALUE ? ceilTimeUs + this.endUs : Long.MIN_VALUE;
            ArrayList periods = this.mediaPeriods;
            int size = periods.size();
            for (int i = 0; i < size; i++) {
                ClippedPeriod period = (ClippedPeriod) periods.get(i);
                period.startUs = this.startPositionUs;
                period.endUs = this.endPositionUs;
            }
            endUs2 = this.endUs;
            startUs2 = startUs;
        } else {
            // While periods are live, the absolute bounds stay fixed and the relative ones are
            // recomputed against the new offset; e.g. startPositionUs 7000 with offset 3000 gives
            // 4000.
            startUs2 = this.startPositionUs - ceilTimeUs;
            endUs2 = this.endUs != Long.MIN_VALUE ? this.endPositionUs - ceilTimeUs : Long.MIN_VALUE;
        }
        try {
            // If the constructor throws, childPeriod keeps its old value, the error is saved and
            // no source info is published.
            this.childPeriod = childPeriod2 = new ClippedTimeline(timeline, startUs2, endUs2);
        } catch (ClippingError error) {
            this.prepareError = error;
            return;
        }
        refreshSourceInfo(childPeriod2);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
