/*
 * A one-argument callback with two modes. Mode 0 casts its argument to Boolean and passes it to
 * the stored action. Any other mode expects a Throwable and passes null instead. Both modes return
 * the unit value.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ResultCallback2 extends LambdaBase implements Function1 {
    public final int mode;
    public final MusicActionFunction $callback;

    public ResultCallback2(MusicActionFunction musicActionFunction, int mode) {
        super(1);
        this.mode = mode;
        this.$callback = musicActionFunction;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (mode) {
            case 0:
                Boolean bool = (Boolean) p0;
                // A null Boolean throws NullPointerException here, before the action runs.
                bool.getClass();
                $callback.invoke(bool);
                return UnitValue.INSTANCE;
            default:
                // A non-Throwable argument throws ClassCastException here, before the action runs.
                Intrinsics.checkNotNullParameter((Throwable) p0, "it");
                $callback.invoke(null);
                return UnitValue.INSTANCE;
        }
    }
}
