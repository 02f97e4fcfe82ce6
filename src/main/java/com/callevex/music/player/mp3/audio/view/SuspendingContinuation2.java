/*
 * Continuation frame for SubscriptionUpdateParams.process: it keeps that function's locals and a
 * state label across suspension, and on resume it stores the result and calls process again with
 * itself.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.LinkedHashMap;

public final class SuspendingContinuation2 extends Continuation2 {
    public Object result;
    public SubscriptionUpdateParams params;
    public String key;
    public LinkedHashMap map;
    public StateItem item;
    public int label;
    public final SubscriptionUpdateParams owner;

    public SuspendingContinuation2(SubscriptionUpdateParams subscriptionUpdateParams, ContinuationRef continuation) {
        super(continuation);
        this.owner = subscriptionUpdateParams;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resume, so process restores its saved
        // state instead of starting a fresh frame.
        this.label |= Integer.MIN_VALUE;
        return SubscriptionUpdateParams.process(this.owner, null, this);
    }
}
