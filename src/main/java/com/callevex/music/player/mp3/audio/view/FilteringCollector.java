/*
 * Flow sink contract that adds a matches predicate on values alongside the suspending emit method.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.coroutines.Continuation;

public interface FilteringCollector extends ExtendedInterface, FlowSink {
    boolean matches(Object value);

    @Override
    Object emit(Object value, Continuation continuation);
}
