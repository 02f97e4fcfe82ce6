/*
 * Static event handlers for a LockScreenController.MvpView that pass each call straight on to the
 * same-named PlayingControllerEvents method, so the lock screen reacts as the playing controller
 * does; this compiles only because that view is also a PlayingController.MvpView. Each message
 * handler first rejects a null message through Intrinsics.checkNotNullParameter, which throws
 * before anything is forwarded. The handlers are marked for main-thread EventBus delivery, and
 * unregisterEventBus is marked for the ON_DESTROY lifecycle event.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter;
import com.callevex.music.player.mp3.audio.ui.activity.controller.LockScreenController;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class LockScreenEvents {
    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(LockScreenController.MvpView lockScreenController$MvpView, EventBusBasePresenter eventBusBasePresenter) {
        Intrinsics.checkNotNullParameter(eventBusBasePresenter, "any");
        PlayingControllerEvents.onMessageEvent(lockScreenController$MvpView, eventBusBasePresenter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onMusicDataMessageEvent(LockScreenController.MvpView lockScreenController$MvpView, MusicDataMessage musicDataMessage) {
        Intrinsics.checkNotNullParameter(musicDataMessage, "msg");
        PlayingControllerEvents.onMusicDataMessageEvent(lockScreenController$MvpView, musicDataMessage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onMusicPlayingMessageEvent(LockScreenController.MvpView lockScreenController$MvpView, PlayingEvent playingEvent) {
        Intrinsics.checkNotNullParameter(playingEvent, "msg");
        PlayingControllerEvents.onMusicPlayingMessageEvent(lockScreenController$MvpView, playingEvent);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void unregisterEventBus(LockScreenController.MvpView lockScreenController$MvpView) {
        PlayingControllerEvents.unregisterEventBus(lockScreenController$MvpView);
    }

    /**
     * Overload of onMessageEvent, told apart from the presenter version only by its GenericMessage
     * parameter type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(LockScreenController.MvpView lockScreenController$MvpView, GenericMessage genericMessage) {
        Intrinsics.checkNotNullParameter(genericMessage, "msg");
        PlayingControllerEvents.onMessageEvent(lockScreenController$MvpView, genericMessage);
    }
}
