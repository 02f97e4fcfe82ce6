/*
 * A shared job that stays active forever: it ignores cancellation, never completes, has no parent,
 * and answers every completion-handler and child request with a no-op handle instead of
 * registering anything. Callers can read its state freely, but getCancellationException and join
 * throw because no cancellation or completion will ever occur.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends JobSupport implements Job {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(JobKey.INSTANCE);

    public NonCancellableJob(CoroutineContext coroutineContext) {
        super(coroutineContext);
    }

    /**
     * Ignores the cause, so isActive stays true and isCancelled stays false afterwards.
     */
    @Override
    public final void cancel(CancellationException cause) {}

    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final Job getParent() {
        return null;
    }

    @Override
    public final DisposableHandle invokeOnCompletion(Function1 handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final ChildHandle attachChild(ChildJob child) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final Object join(Continuation2 continuation2) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final boolean start() {
        // Returns false since the job is already active and there is nothing to start.
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }
}
