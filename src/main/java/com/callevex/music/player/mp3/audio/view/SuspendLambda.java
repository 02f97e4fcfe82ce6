/*
 * Base for suspend lambdas that records an arity given at construction and reports it through
 * getArity. toString defers to the superclass while a completion is set, and otherwise renders the
 * lambda through LambdaRenderer.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends Continuation2 implements FunctionWithArity {
    private final int arity;

    public SuspendLambda(int i, Continuation continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        ReflectionHolder.factory.getClass();
        String rendered = LambdaRenderer.render(this);
        return rendered;
    }
}
