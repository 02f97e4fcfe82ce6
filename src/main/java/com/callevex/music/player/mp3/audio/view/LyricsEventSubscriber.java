/*
 * Static EventBus and lifecycle handlers that take the EventBusLyricsChanged instance as their
 * first argument. Lyrics-change messages pass their song id to onLyricsUpdated, while generic
 * presenter messages and the destroy event go to EventBusDispatcher. Both subscribers are marked
 * to run on the main thread.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter;
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusLyricsChanged;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class LyricsEventSubscriber {
    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onLyricsChangedMessageEvent(EventBusLyricsChanged eventBusLyricsChanged, EventBusLyricsChanged.LyricsChangedEvent msg) {
        // A null msg fails here with an exception naming msg, before songId is read.
        Intrinsics.checkNotNullParameter(msg, "msg");
        eventBusLyricsChanged.onLyricsUpdated(msg.songId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(EventBusLyricsChanged eventBusLyricsChanged, EventBusBasePresenter eventBusBasePresenter) {
        // The check uses the name any, so a null message is reported under that name.
        Intrinsics.checkNotNullParameter(eventBusBasePresenter, "any");
        EventBusDispatcher.onMessageEvent(eventBusLyricsChanged, eventBusBasePresenter);
    }

    /**
     * Runs on ON_DESTROY. Unregistering is left to EventBusDispatcher.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void unregisterEventBus(EventBusLyricsChanged eventBusLyricsChanged) {
        EventBusDispatcher.unregisterEventBus(eventBusLyricsChanged);
    }
}
