/*
 * Completion node that links a job to a continuation. invoke and handleCause pass the owning job,
 * taken from getJob, to the continuation's parentCancelled; the cause is not passed on. cancelWith
 * sends the cause to that job's childCancelled and returns its answer.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.annotation.NonNull;

public final class CancelHandler2 extends CompletionNode implements CancellableJob {

    @NonNull
    public final ChildHandleSource continuation;

    public CancelHandler2(@NonNull ChildHandleSource continuation) {
        this.continuation = continuation;
    }

    @Override
    public void handleCause(Throwable cause) {
        ChildHandleSource source = getJob();
        continuation.parentCancelled(source);
    }

    @Override
    public Object invoke(Object cause) {
        handleCause((Throwable) cause);
        return UnitValue.INSTANCE;
    }

    @Override
    public boolean cancelWith(Throwable cause) {
        ChildHandleSource source = getJob();
        return source.childCancelled(cause);
    }
}
