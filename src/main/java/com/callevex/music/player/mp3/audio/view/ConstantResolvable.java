/*
 * Wraps one fixed value that resolve returns for any scope. The three-argument constructor ignores
 * store and time, and fail always throws what Failures.create builds.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ConstantResolvable implements ValueProvider2, ValueResolver2 {

    public final Object value;

    public ConstantResolvable( Object obj) {
        this.value = obj;
    }

    public ConstantResolvable(ValueStore store, Object value, long time) {
        this.value = value;
    }

    @Override
    public void fail(PlayerCallback playerCallback) {
        throw Failures.create(playerCallback);
    }

    @Override
    public Object resolve(EvalScope evalScope) {
        return this.value;
    }
}
