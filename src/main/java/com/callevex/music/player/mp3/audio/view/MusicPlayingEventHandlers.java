/*
 * Static event-bus handlers for a lyrics view, each delivered on the main thread. Each handler
 * checks that its message is non-null and passes the message, with the view, to a subscriber
 * helper. Lyrics changes go to LyricsEventSubscriber, while ad, generic, base-presenter, music
 * data and playing messages go to MusicPlayingEventSubscriber. A lifecycle hook unregisters the
 * view from the bus.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter;
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusLyricsChanged;
import com.callevex.music.player.mp3.audio.ui.fragment.controller.MusicPlayingLyricsController$MvpView;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class MusicPlayingEventHandlers {
    /**
     * The MAIN thread mode asks the bus to deliver on the Android main thread, so the helpers may
     * touch views, and slow work here blocks the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onInterAdShowActionMessageEvent(MusicPlayingLyricsController$MvpView holder, InterAdShowMessage msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        MusicPlayingEventSubscriber.onInterAdShowActionMessageEvent(holder,msg);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onLyricsChangedMessageEvent(MusicPlayingLyricsController$MvpView holder, EventBusLyricsChanged.LyricsChangedEvent msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        LyricsEventSubscriber.onLyricsChangedMessageEvent(holder, msg);
    }

    /**
     * The two onMessageEvent overloads differ only in the type of their message parameter,
     * EventBusBasePresenter here and GenericMessage below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(MusicPlayingLyricsController$MvpView holder, EventBusBasePresenter any) {
        Intrinsics.checkNotNullParameter(any, "any");
        MusicPlayingEventSubscriber.onMessageEvent(holder,any);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onMusicDataMessageEvent( MusicPlayingLyricsController$MvpView holder, MusicDataMessage msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        MusicPlayingEventSubscriber.onMusicDataMessageEvent(holder,msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onMusicPlayingMessageEvent(MusicPlayingLyricsController$MvpView holder, PlayingEvent msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        MusicPlayingEventSubscriber.onMusicPlayingMessageEvent(holder,msg);
    }

    /**
     * Tied to ON_DESTROY, so unregistering happens when the owning lifecycle is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void unregisterEventBus(MusicPlayingLyricsController$MvpView holder) {
        MusicPlayingEventSubscriber.unregisterEventBus(holder);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(MusicPlayingLyricsController$MvpView holder, GenericMessage msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        MusicPlayingEventSubscriber.onMessageEvent(holder,msg);
    }
}
