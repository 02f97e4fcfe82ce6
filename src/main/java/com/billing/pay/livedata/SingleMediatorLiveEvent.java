/*
 * Subclasses MediatorLiveData so that each observer is registered through a SingleEventObserver,
 * which is given this live data along with the caller's observer. Every setValue raises the public
 * pending flag before dispatching.
 */
package com.billing.pay.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.callevex.music.player.mp3.audio.view.SingleEventObserver;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleMediatorLiveEvent<T> extends MediatorLiveData<T> {
    public final AtomicBoolean pending;

    public SingleMediatorLiveEvent() {
        pending = new AtomicBoolean(false);
    }

    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        hasActiveObservers();
        super.observe(owner, new SingleEventObserver(this, observer));
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        // The flag is set before super.setValue because setValue dispatches to active observers
        // synchronously, so the flag must already be true when they run.
        pending.set(true);
        super.setValue(t);
    }
}
