/*
 * Continuation for a suspending call that delays for zero time. Each resume stores the result,
 * sets the top bit of label, and calls CommonUtils.delayFor again with this continuation.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends Continuation2 {
    public Function2 playerState;
    public CoroutineDispatcher dispatcher;
    public Object result;
    public int label;

    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set on every resume, so label values below it stay free for step numbers.
        this.label |= Integer.MIN_VALUE;
        return CommonUtils.delayFor(0L, null, this);
    }
}
