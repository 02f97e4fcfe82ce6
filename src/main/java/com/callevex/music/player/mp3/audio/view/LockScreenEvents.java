package com.callevex.music.player.mp3.audio.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter;
import com.callevex.music.player.mp3.audio.ui.activity.controller.LockScreenController$MvpView;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Lock screen handlers forward every event to PlayingControllerEvents, so the lock screen reacts
 * exactly as the playing controller does.
 */
public abstract class LockScreenEvents {
    /**
     * Delivered on the main thread because the forwarded handlers update views.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(LockScreenController$MvpView lockScreenController$MvpView, EventBusBasePresenter eventBusBasePresenter) {
        aE.o(eventBusBasePresenter, "any");
        PlayingControllerEvents.onMessageEvent(lockScreenController$MvpView, eventBusBasePresenter);
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    public static void onMusicDataMessageEvent(LockScreenController$MvpView lockScreenController$MvpView, MusicDataMessage musicDataMessage) {
        aE.o(musicDataMessage, "msg");
        PlayingControllerEvents.onMusicDataMessageEvent(lockScreenController$MvpView, musicDataMessage);
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    public static void onMusicPlayingMessageEvent(LockScreenController$MvpView lockScreenController$MvpView, PlayingEvent playingEvent) {
        aE.o(playingEvent, "msg");
        PlayingControllerEvents.onMusicPlayingMessageEvent(lockScreenController$MvpView, playingEvent);
    }

    /**
     * Unregisters when the lifecycle owner is destroyed, so no events reach a view that is gone.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void unregisterEventBus(LockScreenController$MvpView lockScreenController$MvpView) {
        PlayingControllerEvents.unregisterEventBus(lockScreenController$MvpView);
    }

    /**
     * Generic messages take the same path as the other events; only the parameter type selects
     * this overload.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(LockScreenController$MvpView lockScreenController$MvpView, GenericMessage genericMessage) {
        aE.o(genericMessage, "msg");
        PlayingControllerEvents.onMessageEvent(lockScreenController$MvpView, genericMessage);
    }
}
