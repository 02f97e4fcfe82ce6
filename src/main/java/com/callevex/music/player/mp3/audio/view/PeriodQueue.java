package com.callevex.music.player.mp3.audio.view;

import android.os.Handler;
import android.util.Pair;

public final class PeriodQueue {
    /**
     * When null, notifyQueueUpdate builds and posts nothing.
     */
    public final AnalyticsCollector listener;
    /**
     * Tail of the chain; removeAfter sets it, and it is null once the queue empties.
     */
    public PeriodHolder2 loadingPeriod;
    /**
     * Moves to next when removeFrontPeriod drops it, and falls back to head when removeAfter
     * releases it.
     */
    public PeriodHolder2 readingPeriod;
    /**
     * Passed with shuffleModeEnabled to every getNextPeriodIndex call, so changing either changes
     * which period follows and which is last.
     */
    public int repeatMode;
    public boolean shuffleModeEnabled;
    public final Handler handler;
    public final Window2 window;
    public final Period period;
    /**
     * Source of new window sequence numbers; each allocation takes the value and increments it.
     */
    public long nextPeriodSequence;
    /**
     * Saved with oldFrontPeriodSequence when the queue empties, so resolvePeriodIdForWindow can
     * give a period of the same window the same sequence number again.
     */
    public Object oldFrontPeriodUid;
    public PeriodHolder2 head;
    public long oldFrontPeriodSequence;
    public int length;

    public PeriodQueue(Handler handler, AnalyticsCollector listener) {
        this.listener = listener;
        this.handler = handler;
        // Allocated once and reused as output objects for the timeline queries in this class.
        period = new Period();
        window = new Window2();
    }

    /**
     * Builds the id for periodUid at startPositionUs: an ad id when the chosen ad group still has
     * an ad to play, otherwise a content id carrying the next ad group after the position.
     */
    public static MediaPeriodId resolveMediaPeriodId(Timeline timeline, Object periodUid, long startPositionUs, long windowSequenceNumber, Period period) {
        timeline.getPeriodByUid(periodUid, period);
        AdPlaybackState adPlaybackState = period.adPlaybackState;
        int adGroupIndex;
        // Leaves adGroupIndex at adGroupCount - 1 when startPositionUs is 0 or more or
        // Long.MIN_VALUE, and runs down to -1 for any other negative position or when there are no
        // groups.
        for (adGroupIndex = adPlaybackState.adGroupCount - 1; adGroupIndex >= 0 && startPositionUs != Long.MIN_VALUE; adGroupIndex--) {
            adPlaybackState.getAdGroup(adGroupIndex).getClass();
            if (startPositionUs >= 0L) {
                break;
            }
        }
        findPlayableAd: {
            if (adGroupIndex >= 0) {
                AdGroup adGroup = adPlaybackState.getAdGroup(adGroupIndex);
                int count = adGroup.count;
                // A count of -1 keeps the group; otherwise it is kept only if some ad has state 0
                // or 1, e.g. states {2, 3} drop it to -1.
                if (count != -1) {
                    for (int adIndex = 0; adIndex < count; adIndex++) {
                        int state = adGroup.states[adIndex];
                        if (state == 0 || state == 1) {
                            break findPlayableAd;
                        }
                    }
                    adGroupIndex = -1;
                }
            } else {
                adGroupIndex = -1;
            }
        }
        if (adGroupIndex == -1) {
            int nextAdGroupIndex = period.getAdGroupIndexAfterPositionUs(startPositionUs);
            return new MediaPeriodId(periodUid, windowSequenceNumber, nextAdGroupIndex);
        }
        int adIndexInAdGroup = period.getFirstAdIndexToPlay(adGroupIndex);
        return new MediaPeriodId(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, -1);
    }

    /**
     * Releases the head and returns its successor; if the head was the reading period, reading
     * moves on with it.
     */
    public final PeriodHolder2 removeFrontPeriod() {
        PeriodHolder2 periodHolder2 = this.head;
        if (periodHolder2 == null) {
            return null;
        }
        if (periodHolder2 == this.readingPeriod) {
            this.readingPeriod = periodHolder2.next;
        }
        periodHolder2.release();
        int i = this.length - 1;
        this.length = i;
        // Read before head advances, so the saved uid and sequence belong to the holder just
        // released.
        if (i == 0) {
            this.loadingPeriod = null;
            PeriodHolder2 periodHolder22 = this.head;
            this.oldFrontPeriodUid = periodHolder22.uid;
            this.oldFrontPeriodSequence = periodHolder22.info.id.windowSequenceNumber;
        }
        this.head = this.head.next;
        notifyQueueUpdate();
        return this.head;
    }

    public final void clear() {
        // An empty queue returns at once, without a notification; otherwise the front's uid and
        // sequence are saved before every holder is released.
        if (this.length == 0) {
            return;
        }
        PeriodHolder2 periodHolder2 = this.head;
        ArgumentChecks.checkNotNull(periodHolder2);
        this.oldFrontPeriodUid = periodHolder2.uid;
        this.oldFrontPeriodSequence = periodHolder2.info.id.windowSequenceNumber;
        while (periodHolder2 != null) {
            periodHolder2.release();
            periodHolder2 = periodHolder2.next;
        }
        this.head = null;
        this.loadingPeriod = null;
        this.readingPeriod = null;
        this.length = 0;
        notifyQueueUpdate();
    }

    /**
     * Returns the info for the period that follows mediaPeriodHolder, or null when there is none
     * or its position or ad count cannot be resolved.
     */
    public final MediaPeriodInfo getFollowingPeriodInfo(Timeline timeline, PeriodHolder2 mediaPeriodHolder, long rendererPositionUs) {
        MediaPeriodInfo mediaPeriodInfo = mediaPeriodHolder.info;
        // How far the holder's end lies ahead of the renderer, e.g. offset 1000000 + duration
        // 5000000 - position 4000000 = 2000000; floored at 0, it is the projection for default
        // start positions.
        long bufferedDurationUs = mediaPeriodHolder.rendererOffset + mediaPeriodInfo.durationUs - rendererPositionUs;
        long contentPositionUs = 0L;
        Period period = this.period;
        boolean lastInTimelinePeriod = mediaPeriodInfo.isLastInTimelinePeriod;
        TrackInfo2 trackInfo2 = mediaPeriodInfo.id;
        if (lastInTimelinePeriod) {
            int currentPeriodIndex = timeline.getIndexOfPeriod(trackInfo2.periodUid);
            int repeatMode = this.repeatMode;
            boolean shuffleModeEnabled = this.shuffleModeEnabled;
            int nextPeriodIndex = timeline.getNextPeriodIndex(currentPeriodIndex, this.period, this.window, repeatMode, shuffleModeEnabled);
            if (nextPeriodIndex == -1) {
                return null;
            }
            int nextWindowIndex = timeline.getPeriod(nextPeriodIndex, period, true).windowIndex;
            Object nextPeriodUid = period.uid;
            long windowSequenceNumber;
            long startPositionUs;
            // The next period opens its window: resolve the window's default start, and reuse the
            // queued successor's sequence number if it is that period, else allocate a new one.
            if (timeline.getWindow(nextWindowIndex, this.window, 0L).firstPeriodIndex == nextPeriodIndex) {
                long defaultPositionProjectionUs = Math.max(0L, bufferedDurationUs);
                Pair pair = timeline.getPeriodPositionUs(this.window, this.period, nextWindowIndex, -9223372036854775807L, defaultPositionProjectionUs);
                if (pair == null) {
                    return null;
                }
                nextPeriodUid = pair.first;
                startPositionUs = (Long) pair.second;
                PeriodHolder2 next = mediaPeriodHolder.next;
                if (next != null && next.uid.equals(nextPeriodUid)) {
                    windowSequenceNumber = next.info.id.windowSequenceNumber;
                } else {
                    windowSequenceNumber = this.nextPeriodSequence;
                    this.nextPeriodSequence = 1L + windowSequenceNumber;
                }
                contentPositionUs = -9223372036854775807L;
            } else {
                // Same window continued: keep the sequence number, start at 0, and leave
                // contentPositionUs at 0.
                windowSequenceNumber = trackInfo2.windowSequenceNumber;
                startPositionUs = 0L;
            }
            return getMediaPeriodInfoForPeriodId(timeline, resolveMediaPeriodId(timeline, nextPeriodUid, startPositionUs, windowSequenceNumber, this.period), contentPositionUs, startPositionUs);
        }
        timeline.getPeriodByUid(trackInfo2.periodUid, period);
        boolean isAd = trackInfo2.isAd();
        Object periodUid = trackInfo2.periodUid;
        if (isAd) {
            AdPlaybackState adPlaybackState = period.adPlaybackState;
            int adGroupIndex = trackInfo2.adGroupIndex;
            int adCountInCurrentAdGroup = adPlaybackState.getAdGroup(adGroupIndex).count;
            if (adCountInCurrentAdGroup == -1) {
                return null;
            }
            int nextAdIndexInAdGroup = period.adPlaybackState.getAdGroup(adGroupIndex).getNextAdIndexToPlay(trackInfo2.adIndexInAdGroup);
            // Another ad in this group follows, keeping the content position to return to.
            if (nextAdIndexInAdGroup < adCountInCurrentAdGroup) {
                long windowSequenceNumber = trackInfo2.windowSequenceNumber;
                return getMediaPeriodInfoForAd(timeline, trackInfo2.periodUid, adGroupIndex, nextAdIndexInAdGroup, mediaPeriodInfo.requestedContentPositionUs, windowSequenceNumber);
            }
            // The group is finished: return to content at the requested position, resolving the
            // window default when it holds the Long.MIN_VALUE + 1 marker.
            long startPositionUs = mediaPeriodInfo.requestedContentPositionUs;
            if (startPositionUs == -9223372036854775807L) {
                int windowIndex = period.windowIndex;
                long defaultPositionProjectionUs = Math.max(0L, bufferedDurationUs);
                Pair pair = timeline.getPeriodPositionUs(this.window, period, windowIndex, -9223372036854775807L, defaultPositionProjectionUs);
                if (pair == null) {
                    return null;
                }
                startPositionUs = (Long) pair.second;
            }
            timeline.getPeriodByUid(periodUid, period);
            AdPlaybackState currentPlaybackState = period.adPlaybackState;
            int currentAdGroupIndex = trackInfo2.adGroupIndex;
            currentPlaybackState.getAdGroup(currentAdGroupIndex).getClass();
            period.adPlaybackState.getAdGroup(currentAdGroupIndex).getClass();
            long minStartPositionUs = Math.max(0L, startPositionUs);
            long windowSequenceNumber = trackInfo2.windowSequenceNumber;
            return getMediaPeriodInfoForContent(timeline, trackInfo2.periodUid, minStartPositionUs, mediaPeriodInfo.requestedContentPositionUs, windowSequenceNumber);
        }
        int nextAdGroupIndex = trackInfo2.nextAdGroupIndex;
        int firstAdIndexToPlay = period.getFirstAdIndexToPlay(nextAdGroupIndex);
        // When getFirstAdIndexToPlay returns the group's count, the group is skipped and content
        // resumes at 0; otherwise that ad is queued. Both use this holder's duration as the
        // content position.
        if (firstAdIndexToPlay == period.adPlaybackState.getAdGroup(nextAdGroupIndex).count) {
            timeline.getPeriodByUid(periodUid, period);
            period.adPlaybackState.getAdGroup(nextAdGroupIndex).getClass();
            period.adPlaybackState.getAdGroup(nextAdGroupIndex).getClass();
            long windowSequenceNumber = trackInfo2.windowSequenceNumber;
            return getMediaPeriodInfoForContent(timeline, trackInfo2.periodUid, 0L, mediaPeriodInfo.durationUs, windowSequenceNumber);
        }
        return getMediaPeriodInfoForAd(timeline, trackInfo2.periodUid, trackInfo2.nextAdGroupIndex, firstAdIndexToPlay, mediaPeriodInfo.durationUs, trackInfo2.windowSequenceNumber);
    }

    /**
     * Ad ids take contentPositionUs as the position to return to; content ids start at
     * startPositionUs.
     */
    public final MediaPeriodInfo getMediaPeriodInfoForPeriodId(Timeline timeline, MediaPeriodId id, long contentPositionUs, long startPositionUs) {
        timeline.getPeriodByUid(id.periodUid, this.period);
        if (id.isAd()) {
            return getMediaPeriodInfoForAd(timeline, id.periodUid, id.adGroupIndex, id.adIndexInAdGroup, contentPositionUs, id.windowSequenceNumber);
        }
        return getMediaPeriodInfoForContent(timeline, id.periodUid, startPositionUs, contentPositionUs, id.windowSequenceNumber);
    }

    public final MediaPeriodInfo getMediaPeriodInfoForAd(Timeline timeline, Object periodUid, int adGroupIndex, int adIndexInAdGroup, long contentPositionUs, long windowSequenceNumber) {
        MediaPeriodId id = new MediaPeriodId(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, -1);
        Period period = this.period;
        long durationUs = timeline.getPeriodByUid(periodUid, period).getAdDurationUs(adGroupIndex, adIndexInAdGroup);
        if (adIndexInAdGroup == period.getFirstAdIndexToPlay(adGroupIndex)) {
            period.adPlaybackState.getClass();
        }
        period.isServerSideInsertedAdGroup(adGroupIndex);
        // The start is 0 for every duration: unset or positive takes the 0 branch, and 0 or less
        // gives max(0, durationUs - 1) = 0.
        long startPositionUs = durationUs != -9223372036854775807L && 0L >= durationUs ? Math.max(0L, durationUs - 1L) : 0L;
        return new MediaPeriodInfo(id, startPositionUs, contentPositionUs, -9223372036854775807L, durationUs, false, false, false, false);
    }

    /**
     * Builds content info running from startPositionUs to the next ad group after it, or to the
     * period end when there is none.
     */
    public final MediaPeriodInfo getMediaPeriodInfoForContent(Timeline timeline, Object periodUid, long startPositionUs, long requestedContentPositionUs, long windowSequenceNumber) {
        Period period = this.period;
        timeline.getPeriodByUid(periodUid, period);
        int nextAdGroupIndex = period.getAdGroupIndexAfterPositionUs(startPositionUs);
        MediaPeriodId mediaPeriodId = new MediaPeriodId(periodUid, windowSequenceNumber, nextAdGroupIndex);
        boolean isLastInPeriod = !mediaPeriodId.isAd() && nextAdGroupIndex == -1;
        boolean isLastInWindow = isLastInWindow(timeline, mediaPeriodId);
        boolean isLastPeriodInWindow = isLastPeriodInWindow(timeline, mediaPeriodId, isLastInPeriod);
        if (nextAdGroupIndex != -1) {
            period.isServerSideInsertedAdGroup(nextAdGroupIndex);
        }
        long endPositionUs;
        // An ad group ahead sets the end to 0; without one the end is the Long.MIN_VALUE + 1
        // marker and the duration falls back to period.durationUs.
        if (nextAdGroupIndex != -1) {
            period.adPlaybackState.getAdGroup(nextAdGroupIndex).getClass();
            endPositionUs = 0L;
        } else {
            endPositionUs = -9223372036854775807L;
        }
        long durationUs = (endPositionUs == -9223372036854775807L || endPositionUs == Long.MIN_VALUE) ? period.durationUs : endPositionUs;
        // A start at or past a known duration is pulled back, e.g. duration 10000000 and start
        // 12000000 give 9999999; with an ad group ahead the duration is 0, so every start becomes
        // 0.
        long clampedStartPositionUs = durationUs != -9223372036854775807L && startPositionUs >= durationUs ? Math.max(0L, durationUs - 1L) : startPositionUs;
        return new MediaPeriodInfo(mediaPeriodId, clampedStartPositionUs, requestedContentPositionUs, endPositionUs, durationUs, false, isLastInPeriod, isLastInWindow, isLastPeriodInWindow);
    }

    /**
     * Recomputes end, duration and the last-flags of an existing info against the timeline,
     * keeping its id, start and requested content position.
     */
    public final MediaPeriodInfo getUpdatedMediaPeriodInfo(Timeline timeline, MediaPeriodInfo mediaPeriodHolderInfo) {
        MediaPeriodId mediaPeriodId = mediaPeriodHolderInfo.id;
        boolean isAd = mediaPeriodId.isAd();
        int nextAdGroupIndex = mediaPeriodId.nextAdGroupIndex;
        boolean isLastInPeriod = !isAd && nextAdGroupIndex == -1;
        boolean isLastInWindow = isLastInWindow(timeline, mediaPeriodId);
        boolean isLastPeriodInWindow = isLastPeriodInWindow(timeline, mediaPeriodId, isLastInPeriod);
        Object obj = mediaPeriodId.periodUid;
        Period period = this.period;
        timeline.getPeriodByUid(obj, period);
        long endPositionUs;
        if (!mediaPeriodId.isAd() && nextAdGroupIndex != -1) {
            period.adPlaybackState.getAdGroup(nextAdGroupIndex).getClass();
            endPositionUs = 0L;
        } else {
            endPositionUs = -9223372036854775807L;
        }
        boolean isAdNow = mediaPeriodId.isAd();
        int adGroupIndex = mediaPeriodId.adGroupIndex;
        long durationUs;
        if (isAdNow) {
            durationUs = period.getAdDurationUs(adGroupIndex, mediaPeriodId.adIndexInAdGroup);
        } else if (endPositionUs != -9223372036854775807L && endPositionUs != Long.MIN_VALUE) {
            durationUs = endPositionUs;
        } else {
            durationUs = period.durationUs;
        }
        if (mediaPeriodId.isAd()) {
            period.isServerSideInsertedAdGroup(adGroupIndex);
        } else if (nextAdGroupIndex != -1) {
            period.isServerSideInsertedAdGroup(nextAdGroupIndex);
        }
        return new MediaPeriodInfo(mediaPeriodId, mediaPeriodHolderInfo.startPositionUs, mediaPeriodHolderInfo.requestedContentPositionUs, endPositionUs, durationUs, false, isLastInPeriod, isLastInWindow, isLastPeriodInWindow);
    }

    /**
     * True only when the window is not dynamic, no next period exists under the current repeat and
     * shuffle settings, and puDurationUnset is true.
     */
    public final boolean isLastPeriodInWindow(Timeline timeline, MediaPeriodId mediaPeriodId, boolean puDurationUnset) {
        int b = timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
        return !timeline.getWindow(timeline.getPeriod(b, this.period, false).windowIndex, this.window, 0L).isDynamic && timeline.getNextPeriodIndex(b, this.period, this.window, this.repeatMode, this.shuffleModeEnabled) == -1 && puDurationUnset;
    }

    /**
     * Ads and content followed by an ad group are never last; other content is last when its
     * period index equals the window's lastPeriodIndex.
     */
    public final boolean isLastInWindow(Timeline timeline, MediaPeriodId mediaPeriodId) {
        if (mediaPeriodId.isAd() || mediaPeriodId.nextAdGroupIndex != -1) {
            return false;
        }
        Object obj = mediaPeriodId.periodUid;
        int windowIndex = timeline.getPeriodByUid(obj, this.period).windowIndex;
        int periodIndex = timeline.getIndexOfPeriod(obj);
        return timeline.getWindow(windowIndex, this.window, 0L).lastPeriodIndex == periodIndex;
    }

    /**
     * Collects the ids from head to tail and the reading id, null when there is none, at call time
     * and posts them to handler in a TaskRunnable.
     */
    public final void notifyQueueUpdate() {
        if (listener != null) {
            ImmutableSeq empty = ImmutableLists.EMPTY;
            ListBuilder builder = new ListBuilder();
            for (PeriodHolder2 periodHolder22 = this.head; periodHolder22 != null; periodHolder22 = periodHolder22.next) {
                builder.add(periodHolder22.info.id);
            }
            PeriodHolder2 reading = this.readingPeriod;
            MediaPeriodId readingPeriodId = reading == null ? null : reading.info.id;
            TaskRunnable runnable = new TaskRunnable(this, builder, readingPeriodId, 17);
            handler.post(runnable);
        }
    }

    /**
     * Makes mediaPeriodHolder the tail by releasing every holder after it, and returns true if the
     * reading period was among them, resetting it to head. If the holder already is loadingPeriod,
     * false is returned with no change and no notification.
     */
    public final boolean removeAfter(PeriodHolder2 mediaPeriodHolder) {
        boolean removedReadingPeriod = false;
        ArgumentChecks.checkArgument(mediaPeriodHolder != null);
        if (mediaPeriodHolder.equals(this.loadingPeriod)) {
            return false;
        }
        this.loadingPeriod = mediaPeriodHolder;
        while (true) {
            mediaPeriodHolder = mediaPeriodHolder.next;
            if (mediaPeriodHolder == null) {
                break;
            }
            if (mediaPeriodHolder == this.readingPeriod) {
                this.readingPeriod = this.head;
                removedReadingPeriod = true;
            }
            mediaPeriodHolder.release();
            // Released holders stay linked to each other; only the new tail's next link is cleared
            // below.
            this.length--;
        }
        PeriodHolder2 loading = this.loadingPeriod;
        if (loading.next != null) {
            loading.disableTrackSelectionsInResult();
            loading.next = null;
            loading.enableTrackSelectionsInResult();
        }
        notifyQueueUpdate();
        return removedReadingPeriod;
    }

    /**
     * Picks a sequence number for periodUid, trying in order the saved old front if it is still in
     * the same window, a queued holder with the same uid, a queued holder in the same window, and
     * finally a new number.
     */
    public final MediaPeriodId resolvePeriodIdForWindow(Timeline timeline, Object periodUid, long windowPositionUs) {
        Period period = this.period;
        int windowIndex = timeline.getPeriodByUid(periodUid, period).windowIndex;
        Object obj = this.oldFrontPeriodUid;
        int i;
        long j;
        if (obj != null && (i = timeline.getIndexOfPeriod(obj)) != -1 && timeline.getPeriod(i, period, false).windowIndex == windowIndex) {
            j = this.oldFrontPeriodSequence;
        } else {
            PeriodHolder2 periodHolder2 = this.head;
            search: while (true) {
                if (periodHolder2 == null) {
                    for (PeriodHolder2 periodHolder22 = this.head; periodHolder22 != null; periodHolder22 = periodHolder22.next) {
                        int i3 = timeline.getIndexOfPeriod(periodHolder22.uid);
                        if (i3 != -1 && timeline.getPeriod(i3, period, false).windowIndex == windowIndex) {
                            j = periodHolder22.info.id.windowSequenceNumber;
                            break search;
                        }
                    }
                    j = this.nextPeriodSequence;
                    this.nextPeriodSequence = 1L + j;
                    // While the queue stays empty, saving it lets later calls for this window
                    // reuse the number.
                    if (this.head == null) {
                        this.oldFrontPeriodUid = periodUid;
                        this.oldFrontPeriodSequence = j;
                    }
                    break;
                }
                if (periodHolder2.uid.equals(periodUid)) {
                    j = periodHolder2.info.id.windowSequenceNumber;
                    break;
                }
                periodHolder2 = periodHolder2.next;
            }
        }
        return resolveMediaPeriodId(timeline, periodUid, windowPositionUs, j, this.period);
    }

    /**
     * Checks that queued holders still follow the timeline's period order; an empty queue counts
     * as valid, and false means trimming released the reading period.
     */
    public final boolean updateQueuedPeriods(Timeline timeline) {
        PeriodHolder2 periodHolder22 = this.head;
        if (periodHolder22 == null) {
            return true;
        }
        int i = timeline.getIndexOfPeriod(periodHolder22.uid);
        while (true) {
            int repeatMode = this.repeatMode;
            boolean shuffleModeEnabled = this.shuffleModeEnabled;
            i = timeline.getNextPeriodIndex(i, this.period, this.window, repeatMode, shuffleModeEnabled);
            PeriodHolder2 next;
            // Holders inside one timeline period are skipped up to the one marked
            // isLastInTimelinePeriod, whose successor must be the timeline's next period.
            while (true) {
                next = periodHolder22.next;
                if (next == null || periodHolder22.info.isLastInTimelinePeriod) {
                    break;
                }
                periodHolder22 = next;
            }
            // At the first mismatch, or when the timeline or queue ends, the chain is cut after
            // this holder and its info refreshed.
            if (i == -1 || next == null || timeline.getIndexOfPeriod(next.uid) != i) {
                boolean removeAfter = removeAfter(periodHolder22);
                periodHolder22.info = getUpdatedMediaPeriodInfo(timeline, periodHolder22.info);
                return !removeAfter;
            }
            periodHolder22 = next;
        }
    }

    /**
     * Refreshes each holder's info from head onward, the head via getUpdatedMediaPeriodInfo and
     * later holders from their predecessor. The walk stops at the first mismatch or changed
     * duration; false means that trim released the reading period or it read past a shortened end.
     */
    public final boolean updatePlaybackPositions(Timeline timeline, long rendererPositionUs, long readingPeriodPositionUs) {
        PeriodHolder2 periodHolder2 = this.head;
        PeriodHolder2 periodHolder22 = null;
        while (true) {
            if (periodHolder2 == null) {
                return true;
            }
            MediaPeriodInfo mediaPeriodInfo = periodHolder2.info;
            MediaPeriodInfo updatedMediaPeriodInfo;
            if (periodHolder22 == null) {
                updatedMediaPeriodInfo = getUpdatedMediaPeriodInfo(timeline, mediaPeriodInfo);
            } else {
                updatedMediaPeriodInfo = getFollowingPeriodInfo(timeline, periodHolder22, rendererPositionUs);
                if (updatedMediaPeriodInfo == null) {
                    return !removeAfter(periodHolder22);
                }
                if (mediaPeriodInfo.startPositionUs != updatedMediaPeriodInfo.startPositionUs || !mediaPeriodInfo.id.equals(updatedMediaPeriodInfo.id)) {
                    return !removeAfter(periodHolder22);
                }
            }
            // The old requested content position is kept; the rest of the info is refreshed.
            periodHolder2.info = updatedMediaPeriodInfo.copyWithRequestedContentPositionUs(mediaPeriodInfo.requestedContentPositionUs);
            long j5 = mediaPeriodInfo.durationUs;
            if (j5 != -9223372036854775807L) {
                long j6 = updatedMediaPeriodInfo.durationUs;
                // A change to a known duration updates clipping and drops every later holder,
                // since their infos were derived from the old end.
                if (j5 != j6) {
                    periodHolder2.updateClipping();
                    // E.g. offset 1000000 and new duration 3000000 give 4000000, so reading
                    // position 4500000 is beyond it; an unset duration becomes Long.MAX_VALUE,
                    // which only Long.MIN_VALUE counts as beyond.
                    long newDurationInRendererTime = j6 == -9223372036854775807L ? Long.MAX_VALUE : periodHolder2.rendererOffset + j6;
                    // Checked before removeAfter, which may move the reading period.
                    boolean readBeyondNewDuration = periodHolder2 == this.readingPeriod && !periodHolder2.info.isFollowedByTransitionToSameStream && (readingPeriodPositionUs == Long.MIN_VALUE || readingPeriodPositionUs >= newDurationInRendererTime);
                    boolean removeAfter = removeAfter(periodHolder2);
                    return (removeAfter || readBeyondNewDuration) ? false : true;
                }
            }
            periodHolder22 = periodHolder2;
            periodHolder2 = periodHolder2.next;
        }
    }
}
