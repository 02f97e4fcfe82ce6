/*
 * Coroutine job whose result can be read directly or awaited. getCompleted inspects the current
 * state, rethrowing a recorded failure, while await goes through awaitInternal.
 */
package com.callevex.music.player.mp3.audio.view;

public class DeferredJob extends BaseContinuation implements Deferred {
    public DeferredJob(CoroutineContextRef coroutineContextRef, boolean z) {
        super(coroutineContextRef, z);
    }

    @Override
    public final Object getCompleted() {
        try {
            Object state = getState();
            // A job still running has no value yet, so reading it is an error.
            if (state instanceof Incomplete) {
                throw new IllegalStateException("This job has not completed yet");
            }
            if (state instanceof HandledThrowable) {
                // A failed job throws the recorded cause itself.
                throw ((HandledThrowable) state).cause;
            }
            return StateUtils.unboxState(state);
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, leaves unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object await(Continuation2 continuation2) {
        // Returns whatever awaitInternal gives, either the value or the suspension marker.
        Object result = awaitInternal(continuation2);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so any throwable passes without a throws clause.
        throw (T) thrown;
    }
}
