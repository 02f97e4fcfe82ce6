/*
 * Wraps a Runnable so it can run as a Callable and be cancelled, keeping its state in the atomic
 * reference: either a real Future under control or one of two sentinel tasks meaning finished or
 * disposed. call records the running thread, runs the task and marks it finished; dispose swaps in
 * the disposed sentinel once and cancels whatever Future was held before.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableRunnableTask extends AtomicReference implements Callable, ScheduledFutureHolder {
    /**
     * These sentinels are compared by identity only, to tell the finished and disposed states
     * apart from a real Future.
     */
    public static final FutureTask finishedTask;
    public static final FutureTask disposedTask;
    public Thread runner;
    public final Runnable task;
    public final boolean interruptOnCancel;

    static {
        EmptyRunnable emptyRunnable = EmptyActions.EMPTY_RUNNABLE;
        finishedTask = new FutureTask<>(emptyRunnable, null);
        disposedTask = new FutureTask<>(emptyRunnable, null);
    }

    public CancellableRunnableTask(Runnable task) {
        this.task = task;
        this.interruptOnCancel = true;
    }

    @Override
    public final boolean isDisposed() {
        Future future = (Future) get();
        return future == finishedTask || future == disposedTask;
    }

    @Override
    public final Object call() {
        // Recorded so dispose can avoid interrupting the thread that is running the task; cleared
        // again in the finally block.
        runner = Thread.currentThread();
        try {
            try {
                task.run();
            } finally {
                // Marks the task finished even when it throws, so a later dispose finds the
                // finished sentinel and does nothing.
                lazySet(finishedTask);
                runner = null;
            }
        } catch (Throwable e) {
            // Every failure is reported to ErrorHooks first and then rethrown unchanged to the
            // caller.
            ErrorHooks.onError(e);
            throw e;
        }
        return null;
    }

    @Override
    public final void dispose() {
        Future future = (Future) get();
        if (future != finishedTask) {
            // compareAndSet lets only one disposer win the swap; a null previous value means there
            // is no Future to cancel.
            if (future != disposedTask && compareAndSet(future, disposedTask) && future != null) {
                // Never interrupt the thread that is disposing itself
                if (runner == Thread.currentThread()) {
                    future.cancel(false);
                } else {
                    future.cancel(interruptOnCancel);
                }
            }
        }
    }

    @Override
    public final String toString() {
        Future future = (Future) get();
        String state = future == finishedTask ? "Finished" : future == disposedTask ? "Disposed" : runner != null ? "Running on " + runner : "Waiting";
        return CancellableRunnableTask.class.getSimpleName() + "[" + state + "]";
    }
}
