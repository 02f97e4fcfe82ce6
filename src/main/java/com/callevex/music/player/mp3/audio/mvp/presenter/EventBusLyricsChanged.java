package com.callevex.music.player.mp3.audio.mvp.presenter;

import org.greenrobot.eventbus.EventBus;

/** Tells the pages on EventBus that a song's saved lyrics changed. */
public final class EventBusLyricsChanged {
    private EventBusLyricsChanged() {
    }

    public static void post(long songId) {
        EventBus.getDefault().post(new LyricsChangedEvent(songId));
    }

    public static final class LyricsChangedEvent {
        public final long songId;

        public LyricsChangedEvent(long songId) {
            this.songId = songId;
        }
    }
}
