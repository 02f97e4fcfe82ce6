/*
 * One segment in a linked chain of cell arrays. Each segment holds SEGMENT_SIZE atomic cells, and
 * marking a cell taken stores the shared TAKEN marker and then calls the base's onCellCleared.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends CancelCause {
    public final AtomicReferenceArray segments;

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
        // The array length equals getSegmentSize, so cell indices run from 0 to SEGMENT_SIZE minus
        // one.
        this.segments = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int getSegmentSize() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void markCellTaken(int i, CoroutineContextRef coroutineContextRef) {
        BracketedValue bracketedValue = SemaphoreConstants.TAKEN;
        this.segments.set(i, bracketedValue);
        onCellCleared();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}
