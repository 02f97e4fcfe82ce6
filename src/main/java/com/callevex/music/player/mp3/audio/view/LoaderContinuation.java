/*
 * Continuation for a suspended collect call. On resumption it stores the result, sets the sign bit
 * of label so the resumed call can be told apart, and calls CoroutineUtils.suspendCollect again
 * with itself.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.coroutines.Continuation;

public final class LoaderContinuation extends Continuation2 {
    public int label;
    public Object result;
    public FlowSink loader;

    public LoaderContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.suspendCollect(null, null, this);
    }
}
