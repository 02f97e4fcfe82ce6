/*
 * Routes each EventBus event that a screen's subscriber receives to the matching shared body in
 * EventBusPresenterDefaults. Each typed method first checks that the view implements the presenter
 * interface for that kind of event, so a view without it ignores the event. No state is kept here.
 */
package com.callevex.music.player.mp3.audio.view;

import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusAdActionMessageSolvePresenter;
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter;
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusMessageSolvePresenter;
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusMusicDataMessageSolvePresenter;

/**
 * The event bodies that the screens' subscribers (MusicPlayingEventSubscriber, LyricsEventSubscriber,
 * SearchEventSubscriber, ...) share: each event reaches the presenter callbacks of the kinds the
 * view takes (see EventBusPresenterDefaults); a view is unregistered when its owner is destroyed.
 */
public abstract class EventBusDispatcher {
    /**
     * Passes through to a body in EventBusPresenterDefaults that is empty, so this event has no
     * effect.
     */
    public static void onMessageEvent(EventBusBasePresenter view, EventBusBasePresenter any) {
        EventBusPresenterDefaults.onMessageEvent(view, any);
    }

    /**
     * Only views implementing EventBusMessageSolvePresenter get library messages, and the callee
     * also needs the music-data interface.
     */
    public static void onMessageEvent(EventBusBasePresenter view, GenericMessage msg) {
        if (view instanceof EventBusMessageSolvePresenter) {
            EventBusPresenterDefaults.onMessageEvent((EventBusMessageSolvePresenter) view, msg);
        }
    }

    public static void onMusicDataMessageEvent(EventBusBasePresenter view, MusicDataMessage msg) {
        if (view instanceof EventBusMusicDataMessageSolvePresenter) {
            EventBusPresenterDefaults.onMusicDataMessageEvent((EventBusMusicDataMessageSolvePresenter) view, msg);
        }
    }

    public static void onInterAdShowActionMessageEvent(EventBusBasePresenter view, InterAdShowMessage msg) {
        if (view instanceof EventBusAdActionMessageSolvePresenter) {
            EventBusPresenterDefaults.onInterAdShowActionMessageEvent((EventBusAdActionMessageSolvePresenter) view, msg);
        }
    }

    /**
     * The callee checks registration first, so calling this for a view that was never registered
     * is a no-op.
     */
    public static void unregisterEventBus(EventBusBasePresenter view) {
        EventBusPresenterDefaults.unregisterEventBus(view);
    }
}
