/*
 * Adapts a one-argument callback so that a DispatchLambda receives either an integer result or
 * null, with the path chosen by the mode fixed at construction.
 */
package com.callevex.music.player.mp3.audio.view;

public final class CallbackAdapter extends LambdaBase2 implements Function1 {
    public final DispatchLambda callback;
    public final int mode;

    public CallbackAdapter(DispatchLambda dispatchLambda, int mode) {
        // Arity 1 is passed to the base, matching the single argument taken by invoke.
        super(1);
        this.mode = mode;
        this.callback = dispatchLambda;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // mode 0 forwards the number as an Integer, otherwise a failure is reported as null
        switch (this.mode) {
            case 0:
                Integer value = ((Number) obj).intValue();
                this.callback.invoke(value);
                return unit;
            default:
                // In any non-zero mode the argument must be a non-null Throwable; it is checked
                // but not passed on.
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                this.callback.invoke(null);
                return unit;
        }
    }
}
