/*
 * Static helpers that take the view as an explicit first argument and forward each message, and
 * the destroy event, to the matching EventBusDispatcher method. Each message handler rejects a
 * null message with a Kotlin intrinsics exception before forwarding; the view itself is passed
 * through unchecked. The annotations ask for main-thread delivery and for a call on ON_DESTROY.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BasePayController;
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class MvpEventBinder {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(BasePayController.MvpView view, EventBusBasePresenter any) {
        Intrinsics.checkNotNullParameter(any, "any");

        EventBusDispatcher.onMessageEvent(view, any);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(BasePayController.MvpView view, GenericMessage msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");

        EventBusDispatcher.onMessageEvent(view, msg);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onMusicDataMessageEvent(BasePayController.MvpView view, MusicDataMessage msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");

        EventBusDispatcher.onMusicDataMessageEvent(view, msg);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void unregisterEventBus(BasePayController.MvpView mvpView) {
        EventBusDispatcher.unregisterEventBus(mvpView);
    }


}
