/*
 * Hands out the shared DefaultSerializer.INSTANCE; the ConstructorMarker overload only delegates
 * to the private constructor.
 */
package com.callevex.music.player.mp3.audio.view;

public final class SerializerFactory {
    public SerializerFactory(ConstructorMarker marker) {
        this();
    }

    private SerializerFactory() {
    }

    public final ContentSource serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
