/*
 * Bridges a one-argument call to a ListCallback, with kind choosing how the argument is read: kind
 * 0 expects a List and forwards it, and any other kind expects a Throwable and forwards null. Both
 * paths return UnitValue.INSTANCE.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.List;

public final class CallbackFunction extends LambdaBase implements ex {

    public final int kind;

    public final ListCallback callback;

    public CallbackFunction(ListCallback callback, int kind) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                aE.o(list, "it");
                this.callback.invoke(list);
                return UnitValue.INSTANCE;
            default:
                // The Throwable is cast and checked but not passed on; the callback only learns
                // that no list came back.
                aE.o((Throwable) obj, "it");
                this.callback.invoke(null);
                return UnitValue.INSTANCE;
        }
    }
}
