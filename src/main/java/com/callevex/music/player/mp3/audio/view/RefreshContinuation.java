package com.callevex.music.player.mp3.audio.view;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

/**
 * The saved state of BillingHelper.refreshPurchases while it is suspended; resuming calls it again with
 * this state.
 */
public final class RefreshContinuation extends ContinuationImpl {
    public BillingHelper L$0;
    public Iterator L$1;
    public Object result;
    public int label;
    public final BillingHelper owner;

    public RefreshContinuation(BillingHelper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.refreshPurchases(this);
    }
}
