package com.callevex.music.player.mp3.audio.mvp.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Something that takes the app's EventBus events for as long as its lifecycle lasts: it
 * registers with registerEventBus and is unregistered when its lifecycle is destroyed. The
 * EventBus*Presenter interfaces extend it, one for each kind of event.
 */
public interface EventBusBasePresenter extends LifecycleObserver {

    default void registerEventBus() {
        EventBus bus = EventBus.getDefault();
        if (!bus.isRegistered(this)) {
            bus.register(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * The subscriber method every implementer declares (EventBus refuses a subscriber without
     * one). Nothing posts this type, so it is never called by the bus.
     */
    default void onMessageEvent(EventBusBasePresenter any) {
    }
}
