/*
 * Runs submitted tasks one after another on a delegate executor, submitting one shared runner
 * instead of each task. execute queues work under the queue lock and uses runState and runCount to
 * decide whether the runner must be submitted. In states 3 and 4 a new task only joins the queue.
 * Otherwise the task is wrapped, queued, runState set to 2 and the runner submitted, after which
 * the state may move to 3.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public static final Logger LOGGER = Logger.getLogger(SequentialExecutor.class.getName());
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public final Executor executor;
    public int runState = 1;
    public long runCount = 0;
    public final SequentialRunnable runner = new SequentialRunnable(this);

    public SequentialExecutor(Executor executor) {
        this.executor = Preconditions.checkNotNull(executor);
    }

    @Override
    public final void execute(Runnable runnable) {
        long j;
        RunnableTask task;
        Preconditions.checkNotNull(runnable);
        synchronized (this.queue) {
            int i = this.runState;
            // In states 3 or 4 the task is added unwrapped, while the path below wraps it in a
            // RunnableTask.
            if (i == 4 || i == 3) {
                this.queue.add(runnable);
                return;
            }
            // runCount is captured before submitting so the check below can detect whether it
            // changed in the meantime.
            j = this.runCount;
            task = new RunnableTask(runnable, 2);
            this.queue.add(task);
            this.runState = 2;
        }
        try {
            this.executor.execute(this.runner);
            if (this.runState != 2) {
                return;
            }
            synchronized (this.queue) {
                // The state moves to 3 only if runCount and runState still hold the values seen at
                // submission.
                if (this.runCount == j && this.runState == 2) {
                    this.runState = 3;
                }
            }
        } catch (RuntimeException e) {
            Throwable th = e;
            synchronized (this.queue) {
                int i2 = this.runState;
                boolean z = true;
                // z is true only when the state is 1 or 2 and the wrapped task was found and
                // removed; the exception is rethrown unless it is a RejectedExecutionException and
                // the task was not removed.
                if ((i2 != 1 && i2 != 2) || !this.queue.removeLastOccurrence(task)) {
                    z = false;
                }
                // a rejected task that could be taken back out of the queue is dropped quietly
                if (!(th instanceof RejectedExecutionException) || z) {
                    throw e;
                }
            }
        } catch (Error e2) {
            Throwable th2 = e2;
            synchronized (this.queue) {
                int i3 = this.runState;
                boolean z2 = true;
                if ((i3 != 1 && i3 != 2) || !this.queue.removeLastOccurrence(task)) {
                    z2 = false;
                }
                // An Error is never a RejectedExecutionException, so this branch always rethrows
                // after the removal attempt.
                if (!(th2 instanceof RejectedExecutionException) || z2) {
                    throw e2;
                }
            }
        }
    }

    @Override
    public final String toString() {
        // identityHashCode tells apart instances that wrap the same delegate.
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.executor + "}";
    }
}
