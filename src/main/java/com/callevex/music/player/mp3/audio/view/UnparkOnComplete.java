/*
 * Ties a coroutine's completion to a blocked thread: afterCompletion calls LockSupport.unpark on
 * the thread captured at construction, so that thread can return from a park call.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.concurrent.locks.LockSupport;

public final class UnparkOnComplete extends BaseContinuation {
    public final Thread waitingThread;
    public final JobHandle job;

    public UnparkOnComplete(CoroutineContextRef coroutineContext, Thread thread, JobHandle job) {
        super(coroutineContext, true);
        this.waitingThread = thread;
        this.job = job;
    }

    @Override
    public final void afterCompletion(Object obj) {
        Thread currentThread = Thread.currentThread();
        Thread thread = this.waitingThread;
        // Wake the waiting thread unless completion runs on it.
        if (!Intrinsics.areEqual(currentThread, thread)) {
            LockSupport.unpark(thread);
        }
    }
}
