/*
 * Forwards lifecycle and EventBus callbacks for a MainController.MvpView to EventBusDispatcher. On
 * ON_DESTROY the view is unregistered. Each message handler checks its message is non-null with
 * Intrinsics.checkNotNullParameter, which throws before anything is forwarded.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter;
import com.callevex.music.player.mp3.audio.ui.activity.controller.MainController;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Static bridges for MainController.MvpView. Each handler passes the view and message on
 * unchanged.
 */
public abstract class MainEventSubscriber {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void unregisterEventBus(MainController.MvpView view) {
        EventBusDispatcher.unregisterEventBus(view);
    }

    /**
     * Which onMessageEvent overload runs depends on the message type: GenericMessage here,
     * EventBusBasePresenter below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(MainController.MvpView view, GenericMessage msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        EventBusDispatcher.onMessageEvent(view, msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onInterAdShowActionMessageEvent(MainController.MvpView view, InterAdShowMessage msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        EventBusDispatcher.onInterAdShowActionMessageEvent(view, msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(MainController.MvpView view, EventBusBasePresenter any) {
        Intrinsics.checkNotNullParameter(any, "any");
        EventBusDispatcher.onMessageEvent(view, any);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onMusicDataMessageEvent(MainController.MvpView view, MusicDataMessage msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        EventBusDispatcher.onMusicDataMessageEvent(view, msg);
    }
}
