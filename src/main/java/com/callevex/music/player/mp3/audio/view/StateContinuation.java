package com.callevex.music.player.mp3.audio.view;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public String key;
    public BillingHelper state;
    public Object result;
    public int bitMask;

    public StateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so BillingHelper.finishPurchase continues from the saved
        // state using result.
        this.bitMask |= Integer.MIN_VALUE;
        return BillingHelper.finishPurchase(null, null, null, null, null, null, null, null, null, 0, null, null, this);
    }
}
