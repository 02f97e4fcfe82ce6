package com.callevex.music.player.mp3.audio.view;

/** Posted on EventBus by the music service: a change of the player (type) with its value. */
public final class PlayingEvent {
    public final PlayingEventType type;
    public final Object data;

    public PlayingEvent(PlayingEventType type, Object data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public String toString() {
        return "PlayingEvent(" + type + ", " + data + ")";
    }
}
