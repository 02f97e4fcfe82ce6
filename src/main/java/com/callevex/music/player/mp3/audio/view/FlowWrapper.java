/*
 * Adapts a PlaybackListener to both a value holder and a flow source by casting it to
 * FlowCollectorBase and delegating value reads and collection to it. After delegating collection
 * it reports coroutine suspension, so the caller's continuation drives any resumption.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.coroutines.Continuation;

public final class FlowWrapper implements ValueHolder, FlowSource {
    public final PlaybackListener source;

    public FlowWrapper(PlaybackListener playbackListener) {
        this.source = playbackListener;
    }

    // Collecting the wrapped source never completes normally.
    @Override
    public final Object collect(FlowSink flowSink, Continuation continuation) {
        ((FlowCollectorBase) this.source).collect(flowSink, continuation);
        return gk.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object getValue() {
        return ((FlowCollectorBase) this.source).getValue();
    }
}
