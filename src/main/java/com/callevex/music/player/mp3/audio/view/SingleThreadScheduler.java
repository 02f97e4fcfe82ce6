/*
 * Scheduler backed by one scheduled thread pool with a single thread, created per instance with
 * the shared THREAD_FACTORY. createWorker wraps that executor in an ExecutorWorker. scheduleDirect
 * submits a cancellable task to the same executor and links the returned Future back into the
 * task, so disposing the task can cancel the submission.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleThreadScheduler extends ScheduledExecutor {
    public static final ScheduledExecutorService SINGLE_EXECUTOR;
    public static final RxThreadFactory THREAD_FACTORY;
    public final AtomicReference scheduledExecutor;

    static {
        // Created and shut down immediately, so any task submitted to SINGLE_EXECUTOR is rejected.
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(0);
        SINGLE_EXECUTOR = newScheduledThreadPool;
        newScheduledThreadPool.shutdown();
        // Thread priority comes from the rx3.single-priority system property, defaulting to 5 and
        // clamped to 1..10, so 15 becomes 10 and 0 becomes 1.
        THREAD_FACTORY = new RxThreadFactory("RxSingleScheduler", Math.max(1, Math.min(10, Integer.getInteger("rx3.single-priority", 5).intValue())), true);
    }

    public SingleThreadScheduler() {
        AtomicReference atomicReference = new AtomicReference();
        this.scheduledExecutor = atomicReference;
        boolean purge = SchedulerPools.purgeEnabled;
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, THREAD_FACTORY);
        // Only when purging is enabled is a ScheduledThreadPoolExecutor recorded in
        // SchedulerPools.pools.
        if (SchedulerPools.purgeEnabled && (newScheduledThreadPool instanceof ScheduledThreadPoolExecutor)) {
            ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) newScheduledThreadPool;
            SchedulerPools.pools.put(executor, newScheduledThreadPool);
        }
        // lazySet stores the executor with an ordered write rather than a full volatile write.
        atomicReference.lazySet(newScheduledThreadPool);
    }

    @Override // com.callevex.music.player.mp3.audio.view.ScheduledExecutor
    public final Scheduler createWorker() {
        return new ExecutorWorker((ScheduledExecutorService) this.scheduledExecutor.get());
    }

    @Override // com.callevex.music.player.mp3.audio.view.ScheduledExecutor
    public final ScheduledFutureHolder scheduleDirect(Runnable runnable, TimeUnit timeUnit) {
        CancellableRunnableTask task = new CancellableRunnableTask(runnable);
        try {
            // The task is submitted with no delay, and the loop then tries to store the returned
            // Future inside the task.
            Future<?> submit = ((ScheduledExecutorService) this.scheduledExecutor.get()).submit(task);
            Future future;
            do {
                future = (Future) task.get();
                // If the task has already finished, the Future is not needed and the task is
                // returned unchanged.
                if (future == CancellableRunnableTask.finishedTask) {
                    return task;
                }
                // If the task was disposed before the Future was stored, it is cancelled here.
                // From its own running thread it is cancelled without an interrupt; from any other
                // thread it is interrupted only when interruptOnCancel is set.
                if (future == CancellableRunnableTask.disposedTask) {
                    if (task.runner == Thread.currentThread()) {
                        submit.cancel(false);
                        return task;
                    }
                    submit.cancel(task.interruptOnCancel);
                    return task;
                }
            } while (!task.compareAndSet(future, submit));
            return task;
        } catch (RejectedExecutionException e) {
            ErrorHandlers.onError(e);
            return DisposedHandle.INSTANCE;
        }
    }
}
