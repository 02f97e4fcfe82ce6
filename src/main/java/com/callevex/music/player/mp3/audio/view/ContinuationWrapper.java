/*
 * Wraps a cancellable continuation core on behalf of a holder. Seven of its nine methods pass
 * straight to the core. The two resume paths also clear the holder's continuation field through
 * the shared atomic updater. They also pass a cancel handler built from the holder and this
 * wrapper. tryResume clears the field only when the core returns a token, while resume clears it
 * before resuming.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ContinuationWrapper implements CancellableContinuationApi, SegmentWaiter {
    public final ContinuationHolder owner;
    public final CancellableContinuationCore cancellable;

    public ContinuationWrapper(ContinuationHolder owner, CancellableContinuationCore cancellable) {
        this.owner = owner;
        this.cancellable = cancellable;
    }

    @Override
    public final void invokeOnCancellation(WaitSegment segment, int index) {
        cancellable.invokeOnCancellation(segment, index);
    }

    @Override
    public final boolean cancel(Throwable cause) {
        return cancellable.cancel(cause);
    }

    @Override
    public final boolean isCompleted() {
        return cancellable.isCompleted();
    }

    @Override
    public final ExecutionContext getContext() {
        return cancellable.context;
    }

    @Override
    public final boolean isActive() {
        return cancellable.isActive();
    }

    @Override
    public final ResumeToken tryResume(Function1 onCancellation, Object value) {
        // The cast throws ClassCastException for any value other than a UnitValue.
        UnitValue unit = (UnitValue) value;
        ContinuationHolder holder = this.owner;
        // tryResume builds its handler with mode 1, and resume uses mode 0.
        CancelHandler handler = new CancelHandler(holder, this, 1);
        ResumeToken token = cancellable.tryResumeInternal(handler, unit);
        // a successful resume releases the owner
        if (token != null) {
            ContinuationHolder.continuation.set(holder, null);
        }
        return token;
    }

    @Override
    public final void resume(Function1 onCancellation, Object value) {
        UnitValue unit = (UnitValue) value;
        AtomicReferenceFieldUpdater updater = ContinuationHolder.continuation;
        ContinuationHolder holder = this.owner;
        // Unlike tryResume, the field is cleared unconditionally and before the core is resumed.
        updater.set(holder, null);
        CancelHandler handler = new CancelHandler(holder, this, 0);
        cancellable.resume(handler, unit);
    }

    @Override
    public final void resumeWith(Object result) {
        cancellable.resumeWith(result);
    }

    @Override
    public final void completeResume(Object token) {
        cancellable.completeResume(token);
    }
}
