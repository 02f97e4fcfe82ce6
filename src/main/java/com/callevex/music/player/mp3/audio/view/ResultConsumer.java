package com.callevex.music.player.mp3.audio.view;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Hands an RxJava result to a callback: kind 3 passes the value on, kind 4 the subscription's
 * Disposable in a DisposableHolder.
 */
public final class ResultConsumer implements Consumer<Object> {
    public final int kind;
    public final Function1 callback;

    public ResultConsumer(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        if (kind == 4) {
            callback.invoke(new DisposableHolder((Disposable) obj));
            return;
        }
        callback.invoke(obj);
    }
}
