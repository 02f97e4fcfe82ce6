/*
 * Flow source whose collect hands the collector and continuation straight to the wrapped
 * UpstreamFlow and returns whatever the upstream returns.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.coroutines.Continuation;

/**
 * Collects by delegating to the wrapped flow.
 */
public final class FlowDelegate implements FlowMarker, FlowSource {
    public final UpstreamFlow upstream;

    public FlowDelegate(UpstreamFlow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(ValueCollector collector, Continuation continuation) {
        return upstream.collect(collector, continuation);
    }
}
