package com.callevex.music.player.mp3.audio.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter;
import com.callevex.music.player.mp3.audio.ui.fragment.controller.MusicPlayingBaseController$MvpView;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Static forwarders that take the view explicitly and pass each event to a router, always on the
 * main thread.
 */
public abstract class MusicPlayingEventSubscriber {
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public static void onInterAdShowActionMessageEvent(MusicPlayingBaseController$MvpView view, InterAdShowMessage msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        MusicPlayingEventRouter.onInterAdShowActionMessageEvent(view, msg);
    }

    /**
     * The bus picks between the two onMessageEvent overloads by the event's parameter type.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(MusicPlayingBaseController$MvpView view, EventBusBasePresenter any) {
        Intrinsics.checkNotNullParameter(any, "any");
        MusicPlayingEventRouter.onMessageEvent(view, any);
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public static void onMusicDataMessageEvent(MusicPlayingBaseController$MvpView view, MusicDataMessage msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        MusicPlayingEventRouter.onMusicDataMessageEvent(view, msg);
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public static void onMusicPlayingMessageEvent(MusicPlayingBaseController$MvpView view, PlayingEvent msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        PlayingEventRouter.onMusicPlayingMessageEvent(view, msg);
    }

    /**
     * On destroy the view is unregistered so the bus stops delivering to it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void unregisterEventBus(MusicPlayingBaseController$MvpView view) {
        MusicPlayingEventRouter.unregisterEventBus(view);
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(MusicPlayingBaseController$MvpView view, DeletedMusicSourceEvent msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        MusicPlayingEventRouter.onMessageEvent(view, msg);
    }
}
