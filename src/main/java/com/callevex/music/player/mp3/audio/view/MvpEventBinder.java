package com.callevex.music.player.mp3.audio.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BasePayController$MvpView;
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter;

import org.greenrobot.eventbus.ThreadMode;

public abstract class MvpEventBinder {

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(BasePayController$MvpView view, EventBusBasePresenter any) {
        Intrinsics.checkNotNullParameter(any, "any");

        MvpViewEventDelegate.onMessageEvent(view, any);
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(BasePayController$MvpView view, GenericMessage msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");

        MvpViewEventDelegate.onMessageEvent(view, msg);

    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public static void onMusicDataMessageEvent(BasePayController$MvpView view, MusicDataMessage msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");

        MvpViewEventDelegate.onMusicDataMessageEvent(view, msg);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void unregisterEventBus(BasePayController$MvpView mvpView) {
        MvpViewEventDelegate.unregisterEventBus(mvpView);
    }


}
