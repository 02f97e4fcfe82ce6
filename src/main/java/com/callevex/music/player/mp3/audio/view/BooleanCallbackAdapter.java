/*
 * Adapts a one-argument call to a ResultCallback that takes a Boolean. Index 0 forwards a Boolean
 * input unchanged. Any other index treats the input as a Throwable and reports TRUE instead.
 */
package com.callevex.music.player.mp3.audio.view;

public final class BooleanCallbackAdapter extends LambdaBase2 implements ex {

    public final int index;

    public final ResultCallback callback;

    public BooleanCallbackAdapter(ResultCallback callback, int index) {
        super(1);
        this.index = index;
        this.callback = callback;

    }

    @Override
    public final Object invoke(Object input) {
        switch (this.index) {
            case 0:
                Boolean value = (Boolean) input;
                // getClass throws NullPointerException on a null input before the callback runs.
                value.getClass();
                this.callback.invoke(value);
                return gh0.a;
            default:
                // The throwable is only passed to this check; the callback receives TRUE on every
                // error.
                aE.o((Throwable) input, "it");
                Boolean value1 = Boolean.TRUE;
                this.callback.invoke(value1);
                return gh0.a;
        }
    }
}
