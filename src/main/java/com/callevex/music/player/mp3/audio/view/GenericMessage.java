package com.callevex.music.player.mp3.audio.view;

/** EventBus message about the music library: a MusicSourceEvent and its subject. */
public final class GenericMessage {
    public final MusicSourceEvent type;
    public final Object data;

    public GenericMessage(MusicSourceEvent type, Object data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public String toString() {
        return "GenericMessage(" + type + ", " + data + ")";
    }
}
