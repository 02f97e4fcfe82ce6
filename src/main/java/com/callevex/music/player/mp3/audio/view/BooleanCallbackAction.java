/*
 * Function1 that takes a Boolean and calls the stored VoidCallback only when the value is true,
 * returning Unit in every case; both kind branches do the same thing.
 */
package com.callevex.music.player.mp3.audio.view;

public final class BooleanCallbackAction extends LambdaBase2 implements Function1 {
    public final VoidCallback callback;
    public final int kind;

    public BooleanCallbackAction(VoidCallback voidCallback, int kind) {
        super(1);
        this.kind = kind;
        this.callback = voidCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A null argument or a non-Boolean argument throws here before the callback is
                // reached.
                if (((Boolean) obj).booleanValue()) {
                    this.callback.call();
                }
                return Unit.INSTANCE;
            default:
                if (((Boolean) obj).booleanValue()) {
                    this.callback.call();
                }
                return Unit.INSTANCE;
        }
    }
}
