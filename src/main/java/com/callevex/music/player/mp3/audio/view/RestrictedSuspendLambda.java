/*
 * Base for continuations that must run without a coroutine context. Construction rejects a
 * non-null parent whose context is not EmptyContext.INSTANCE, and getContext always reports that
 * empty context.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.coroutines.Continuation;

public abstract class RestrictedSuspendLambda extends BaseContinuation {
    public RestrictedSuspendLambda(Continuation continuation) {
        super(continuation);
        if (continuation != null && continuation.getContext() != EmptyContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final CoroutineContextRef getContext() {
        return EmptyContext.INSTANCE;
    }
}
