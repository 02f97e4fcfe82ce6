/*
 * One-argument callback that posts a TimedEvent with the stored timestamp to the app event bus,
 * then forwards a Boolean to the optional wrapped callback and returns UnitValue.INSTANCE. Kind 0
 * forwards the Boolean it received; any other kind ignores the value and forwards FALSE.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ConsentResultCallback extends LambdaBase implements UnaryCallback {
    public final int kind;
    public final UnaryCallback callback;
    public final long timestamp;

    public ConsentResultCallback(long timestamp, UnaryCallback callback, int kind) {
        super(1);
        this.kind = kind;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                Boolean bool = (Boolean) o;
                // The argument must be a Boolean: unboxing a null throws NullPointerException
                // before anything is posted.
                bool.booleanValue();
                long timestamp = this.timestamp;
                AppEventBus.getDefault().post(new TimedEvent(timestamp));
                UnaryCallback callback = this.callback;
                if (callback != null) {
                    callback.invoke(bool);
                }
                return UnitValue.INSTANCE;
            default:
                ((Boolean) o).booleanValue();
                long timestamp2 = this.timestamp;
                AppEventBus.getDefault().post(new TimedEvent(timestamp2));
                UnaryCallback callback2 = this.callback;
                if (callback2 != null) {
                    callback2.invoke(Boolean.FALSE);
                }
                return UnitValue.INSTANCE;
        }
    }
}
