/*
 * Resumption point for a suspending call: it stores the incoming result, sets the top bit of
 * resultState, and re-enters SuspendCalls.runWithBlock with itself.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.coroutines.Continuation;

public final class SuspendResumeContinuation extends Continuation2 {
    public Object result;
    public Function0 owner;
    public int resultState;

    public SuspendResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return SuspendCalls.runWithBlock(null, null, this);
    }
}
