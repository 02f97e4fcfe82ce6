/*
 * A Function1 that forwards to callback: with $capacity 0 it passes the argument cast to List,
 * otherwise it passes null and ignores the argument; both return UnitResult.INSTANCE.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.List;

public final class ResultCallback5 extends LambdaBase2 implements Function1 {
    public final int $capacity;
    public final ResultHandler callback;

    public ResultCallback5(ResultHandler callback, int $capacity) {
        super(1);
        this.$capacity = $capacity;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object item) {
        switch ($capacity) {
            case 0:
                List list = (List) item;
                this.callback.invoke(list);
                return UnitResult.INSTANCE;
            default:
                this.callback.invoke(null);
                return UnitResult.INSTANCE;
        }
    }
}
