package com.callevex.music.player.mp3.audio.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter;
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusLyricsChanged;

import org.greenrobot.eventbus.ThreadMode;

public abstract class LyricsEventSubscriber {
    /**
     * Runs on the main thread. A null msg throws before the lyrics are updated.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public static void onLyricsChangedMessageEvent(EventBusLyricsChanged eventBusLyricsChanged, LyricsChangedMessage msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        eventBusLyricsChanged.updateLyrics(msg.lyrics);
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(EventBusLyricsChanged eventBusLyricsChanged, EventBusBasePresenter eventBusBasePresenter) {
        Intrinsics.checkNotNullParameter(eventBusBasePresenter, "any");
        LyricsEventRouter.onMessageEvent(eventBusLyricsChanged, eventBusBasePresenter);
    }

    /**
     * Runs on ON_DESTROY. Unregistering is left to LyricsEventRouter.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void unregisterEventBus(EventBusLyricsChanged eventBusLyricsChanged) {
        LyricsEventRouter.unregisterEventBus(eventBusLyricsChanged);
    }
}
