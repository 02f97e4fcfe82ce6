package com.callevex.music.player.mp3.audio.view;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The saved state of BillingHelper.querySkuDetail while it is suspended; resuming calls it again with
 * this state.
 */
public final class QuerySkuContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final BillingHelper owner;

    public QuerySkuContinuation(BillingHelper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.querySkuDetail(null, null, this);
    }
}
