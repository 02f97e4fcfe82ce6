/*
 * Saved state of a suspended BillingHelper.collectPurchases: L$0 to L$4 keep its locals, among
 * them an iterator, and label keeps its resume point.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

/**
 * The saved state of BillingHelper.collectPurchases while it is suspended; resuming calls it again with
 * this state.
 */
public final class CollectContinuation extends ContinuationImpl {
    public BillingHelper L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Iterator L$4;
    public Object result;
    public int label;
    public final BillingHelper owner;

    public CollectContinuation(BillingHelper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so collectPurchases continues from this saved state rather
        // than starting over.
        this.label |= Integer.MIN_VALUE;
        return owner.collectPurchases(null, null, this);
    }
}
