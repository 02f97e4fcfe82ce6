/*
 * Adapts a wrapped Continuation as a frame whose caller is that continuation when it is itself a
 * StackFrameProvider, and null otherwise. Resuming either routes through CharTableTwo.intercept
 * and ContinuationUtils.dispatch or calls resumeWith directly; both paths first convert the value
 * with PackageUtils.toResult.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.coroutines.Continuation;

public class CoroutineFrameImpl extends BaseContinuation implements StackFrameProvider {
    public final Continuation continuation;

    public CoroutineFrameImpl(CoroutineContextRef coroutineContextRef, Continuation continuation) {
        super(coroutineContextRef, true);
        this.continuation = continuation;
    }

    @Override
    public final StackFrameProvider getCallerFrame() {
        Continuation continuation = this.continuation;
        if (continuation instanceof StackFrameProvider) {
            return (StackFrameProvider) continuation;
        }
        return null;
    }

    @Override
    public final boolean isInterceptable() {
        return true;
    }

    @Override
    public void resumeIntercepted(Object obj) {
        Continuation intercept = CharTableTwo.intercept(this.continuation);
        ContinuationUtils.dispatch(PackageUtils.toResult(obj), intercept);
    }

    @Override
    public void resumeDirect(Object obj) {
        this.continuation.resumeWith(PackageUtils.toResult(obj));
    }
}
