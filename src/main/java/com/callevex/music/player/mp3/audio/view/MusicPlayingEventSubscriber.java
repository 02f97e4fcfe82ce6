/*
 * Static EventBus handlers for a MusicPlayingBaseController$MvpView, each marked for main-thread
 * delivery. Every handler null-checks its message and forwards the view and the message to
 * EventBusDispatcher, except playing events, which go to PlayingEventRouter. The ON_DESTROY
 * lifecycle hook passes the view to EventBusDispatcher.unregisterEventBus.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter;
import com.callevex.music.player.mp3.audio.ui.fragment.controller.MusicPlayingBaseController$MvpView;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class MusicPlayingEventSubscriber {
    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onInterAdShowActionMessageEvent(MusicPlayingBaseController$MvpView view, InterAdShowMessage msg) {
        // checkNotNullParameter throws when msg is null, so a null message never reaches the
        // dispatcher; the view is not checked.
        Intrinsics.checkNotNullParameter(msg, "msg");
        EventBusDispatcher.onInterAdShowActionMessageEvent(view, msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(MusicPlayingBaseController$MvpView view, EventBusBasePresenter any) {
        Intrinsics.checkNotNullParameter(any, "any");
        EventBusDispatcher.onMessageEvent(view, any);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onMusicDataMessageEvent(MusicPlayingBaseController$MvpView view, MusicDataMessage msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        EventBusDispatcher.onMusicDataMessageEvent(view, msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onMusicPlayingMessageEvent(MusicPlayingBaseController$MvpView view, PlayingEvent msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Unlike the other handlers, playing-state events go to PlayingEventRouter rather than
        // EventBusDispatcher.
        PlayingEventRouter.onMusicPlayingMessageEvent(view, msg);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void unregisterEventBus(MusicPlayingBaseController$MvpView view) {
        EventBusDispatcher.unregisterEventBus(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(MusicPlayingBaseController$MvpView view, GenericMessage msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        EventBusDispatcher.onMessageEvent(view, msg);
    }
}
