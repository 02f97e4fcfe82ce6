/*
 * Holds the values launchPurchase needs to keep while it is suspended. The L$ fields keep objects
 * and I$0 keeps an int. The result field keeps the value the suspension resumed with, and the
 * label field keeps the point where it stopped. invokeSuspend stores the result and calls
 * launchPurchase again with this object as its continuation.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.app.Activity;

import kotlin.jvm.internal.Ref;

/**
 * The saved state of BillingHelper.launchPurchase while it is suspended; resuming calls it again with
 * this state.
 */
public final class LaunchContinuation extends ContinuationImpl {
    public BillingHelper L$0;
    public Activity L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public String L$5;
    public BillingListener2 L$6;
    public Ref.BooleanRef L$7;
    public String L$8;
    public int I$0;
    public Object result;
    public int label;
    public final BillingHelper owner;

    public LaunchContinuation(BillingHelper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this state as being resumed. The low bits still record where
        // launchPurchase left off.
        this.label |= Integer.MIN_VALUE;
        // The arguments are placeholders; the saved fields of this object carry the real ones back
        // in.
        return owner.launchPurchase(null, null, null, null, null, 0, null, this);
    }
}
