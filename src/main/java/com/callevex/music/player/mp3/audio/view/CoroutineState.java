/*
 * Continuation state for a suspending call. It holds the resumed result, the label and two saved
 * locals, and invokeSuspend re-enters Preconditions2.runSuspending with itself.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.coroutines.Continuation;

public final class CoroutineState extends Continuation2 {
    public Object result;
    public int label;
    public FlowHandle first;
    public ValueSource second;

    public CoroutineState(Continuation<Object> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark this continuation as resumed.
        int resumedFlag = Integer.MIN_VALUE;
        int current = this.label;
        // The OR keeps the lower label bits, so label 1 becomes 0x80000001.
        this.label = (current | resumedFlag);
        return Preconditions2.runSuspending(null, this);
    }
}
