package com.callevex.music.player.mp3.audio.view;

import androidx.lifecycle.Observer;

import com.billing.pay.livedata.SingleMediatorLiveEvent;

/**
 * Wraps an observer of a SingleMediatorLiveEvent: a value set on the event reaches the
 * observer once, the first time it is dispatched after setValue raised the pending flag.
 */
public final class SingleEventObserver<T> implements Observer<T> {
    private final SingleMediatorLiveEvent<T> event;
    private final Observer<? super T> observer;

    public SingleEventObserver(SingleMediatorLiveEvent<T> event, Observer<? super T> observer) {
        this.event = event;
        this.observer = observer;
    }

    @Override
    public void onChanged(T value) {
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }
}
