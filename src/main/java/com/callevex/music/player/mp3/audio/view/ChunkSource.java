/*
 * Abstract source that reports whether it can load for a given state and builds the continuations
 * for that state.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.coroutines.Continuation;

public abstract class ChunkSource {
    public abstract boolean canLoad(ContinuationState state);

    public abstract Continuation[] createContinuations(ContinuationState state);
}
