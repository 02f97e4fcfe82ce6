/*
 * Exposes ModelSerializer.INSTANCE as a ContentSource; the public marker constructor just
 * delegates to the private one.
 */
package com.callevex.music.player.mp3.audio.view;

public final class SerializerHolder2 {
    public SerializerHolder2(ConstructorMarker marker) {
        this();
    }

    public final ContentSource serializer() {
        return ModelSerializer.INSTANCE;
    }

    private SerializerHolder2() {
    }
}
