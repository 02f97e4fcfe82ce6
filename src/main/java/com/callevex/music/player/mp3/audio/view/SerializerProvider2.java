/*
 * Stateless provider whose serializer() always returns the shared EntrySerializer.INSTANCE. Its
 * public constructor ignores its argument.
 */
package com.callevex.music.player.mp3.audio.view;

public final class SerializerProvider2 {
    private SerializerProvider2() {
    }

    public SerializerProvider2(AbstractTrackBase marker) {
        this();
    }

    public final ContentSource serializer() {
        return EntrySerializer.INSTANCE;
    }
}
