/*
 * Static entry points marked for EventBus delivery and lifecycle callbacks. Each one takes the
 * MusicPlayingSongController view explicitly and forwards it, together with the event, to the
 * method of the same name on MusicPlayingEventSubscriber. Every message handler first checks its
 * event for null, and every Subscribe method asks for delivery on the main thread.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter;
import com.callevex.music.player.mp3.audio.ui.fragment.controller.MusicPlayingSongController;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class PlayingSongEventBusRouter {
    /**
     * The overload taking EventBusBasePresenter; a null argument throws in the Kotlin check before
     * anything is forwarded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(MusicPlayingSongController.MvpView view, EventBusBasePresenter any) {
        Intrinsics.checkNotNullParameter(any, "any");
        MusicPlayingEventSubscriber.onMessageEvent(view, any);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onMusicDataMessageEvent(MusicPlayingSongController.MvpView view, MusicDataMessage musicDataMessage) {
        Intrinsics.checkNotNullParameter(musicDataMessage, "msg");
        MusicPlayingEventSubscriber.onMusicDataMessageEvent(view, musicDataMessage);
    }

    /**
     * Bound to ON_DESTROY and without a null check, so the view is passed straight to
     * MusicPlayingEventSubscriber.unregisterEventBus.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void unregisterEventBus(MusicPlayingSongController.MvpView view) {
        MusicPlayingEventSubscriber.unregisterEventBus(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(MusicPlayingSongController.MvpView view, GenericMessage msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        MusicPlayingEventSubscriber.onMessageEvent(view, msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onInterAdShowActionMessageEvent(MusicPlayingSongController.MvpView view, InterAdShowMessage interAdShowMessage) {
        Intrinsics.checkNotNullParameter(interAdShowMessage, "msg");
        MusicPlayingEventSubscriber.onInterAdShowActionMessageEvent(view, interAdShowMessage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onMusicPlayingMessageEvent(MusicPlayingSongController.MvpView view, PlayingEvent PlayingEvent) {
        Intrinsics.checkNotNullParameter(PlayingEvent, "msg");
        MusicPlayingEventSubscriber.onMusicPlayingMessageEvent(view, PlayingEvent);
    }
}
