package com.callevex.music.player.mp3.audio.mvp.presenter;

import org.greenrobot.eventbus.EventBus;

/**
 * A page that shows a song's lyrics and reloads them when they are saved or removed
 * (LyricsEventSubscriber); post tells the pages on EventBus.
 */
public interface EventBusLyricsChanged extends EventBusBasePresenter {
    void onLyricsChangedMessageEvent(LyricsChangedEvent event);

    /** The saved lyrics of the song songId changed. */
    void onLyricsUpdated(long songId);

    static void post(long songId) {
        EventBus.getDefault().post(new LyricsChangedEvent(songId));
    }

    final class LyricsChangedEvent {
        public final long songId;

        public LyricsChangedEvent(long songId) {
            this.songId = songId;
        }
    }
}
