package com.callevex.music.player.mp3.audio.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A result or error callback that has nothing to do with the result. */
public final class EmptyCallback implements Function1 {
    public final int arity;
    public final int kind;

    public EmptyCallback(int arity, int kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
