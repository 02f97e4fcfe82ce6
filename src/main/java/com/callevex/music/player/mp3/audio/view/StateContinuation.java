package com.callevex.music.player.mp3.audio.view;

import kotlin.coroutines.Continuation;

public final class StateContinuation extends Continuation2 {
    public String key;
    public Defaults state;
    public Object result;
    public int bitMask;

    public StateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so Defaults.resolve continues from the saved
        // state using result.
        this.bitMask |= Integer.MIN_VALUE;
        return Defaults.resolve(null, null, null, null, null, null, null, null, null, 0, null, null, this);
    }
}
