/*
 * Scheduler that posts each runnable to an Android Handler as a message tagged with the scheduler
 * itself, so dispose() can drop every pending message in one call. Once disposed, schedule returns
 * the empty cancelable.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    /**
     * Declared volatile so that a dispose() on one thread is seen by schedule() on another.
     */
    public volatile boolean disposed;
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Cancelable schedule(Runnable runnable, TimeUnit unit) {
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        boolean disposed = this.disposed;
        EmptyCancelable empty = EmptyCancelable.INSTANCE;
        if (disposed) {
            return empty;
        }
        Handler handler;
        HandlerTask task = new HandlerTask(handler = this.handler, runnable);
        Message message = Message.obtain(handler, task);
        // Tag the message so dispose() can remove everything posted by this worker.
        message.obj = this;
        MessageHelper.prepare(message);
        // The delay is unit.toMillis(0), so tasks run as soon as the handler reaches them,
        // whatever unit is passed.
        this.handler.sendMessageDelayed(message, unit.toMillis(0L));
        // Checked again after posting: if dispose() ran in between, its removal may have missed
        // this message, so the task is removed here.
        if (this.disposed) {
            this.handler.removeCallbacks(task);
            return empty;
        }
        return task;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
