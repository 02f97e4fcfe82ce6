/*
 * Runs each action on a scheduled pool with one thread, wrapping it in a ScheduledTask that can
 * also be registered with a parent container. When tracking is enabled, the new pool is recorded
 * in DelayedTaskScheduler.trackedExecutors. Once dispose has run, the pool is shut down and
 * schedule returns EmptyHolder.INSTANCE without submitting anything.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ScheduledTaskExecutor extends Scheduler {

    public final ScheduledExecutorService executor;
    public volatile boolean disposed;

    public ScheduledTaskExecutor(RxThreadFactory threadFactory) {
        boolean enabled = DelayedTaskScheduler.trackingEnabled;
        ScheduledExecutorService service = Executors.newScheduledThreadPool(1, threadFactory);
        if (DelayedTaskScheduler.trackingEnabled && service instanceof ScheduledThreadPoolExecutor) {
            ScheduledThreadPoolExecutor poolExecutor = (ScheduledThreadPoolExecutor) service;
            DelayedTaskScheduler.trackedExecutors.put(poolExecutor, service);
        }
        this.executor = service;
    }

    @Override
    public final ScheduledFutureHolder schedule(Runnable action, TimeUnit unit) {
        // disposed is volatile, so a dispose on another thread is seen here; if dispose lands
        // between this check and the submit, the rejection is handled in scheduleActual.
        if (this.disposed) {
            return EmptyHolder.INSTANCE;
        }
        // scheduleActual submits the action right away with no delay, whatever unit is passed.
        return this.scheduleActual(action, unit, null);
    }

    @Override
    public final void execute(Runnable command) {
        this.schedule(command, null);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    public final ScheduledTask scheduleActual(Runnable action, TimeUnit unit, TaskContainer parent) {
        ScheduledTask runner = new ScheduledTask(action, parent);
        // If the parent refuses the task, it is returned without ever being submitted.
        if (parent != null && !parent.add(runner)) {
            return runner;
        }
        ExecutorService executor = this.executor;
        try {
            // Submitted as a Callable so the Future returned by submit can be stored on the task.
            runner.setFuture(executor.submit((Callable) runner));
        } catch (RejectedExecutionException e) {
            // On rejection the task is removed from its parent again and the error goes to
            // CommonUtils.onError instead of being thrown to the caller.
            if (parent != null) {
                parent.remove(runner);
            }

            CommonUtils.onError(e);
        }

        return runner;
    }

    @Override
    public final void dispose() {
        // The guard means only the first dispose acts; shutdownNow interrupts the running task and
        // drops any queued ones.
        if (!this.disposed) {
            this.disposed = true;
            this.executor.shutdownNow();
        }
    }
}
