/*
 * serializer() always returns the shared SerializerImpl.INSTANCE; the marker constructor only
 * delegates to the private one.
 */
package com.callevex.music.player.mp3.audio.view;

public final class SerializerHolder {
    public SerializerHolder(ConstructorMarker marker) {
        this();
    }

    public final ContentSource serializer() {
        return SerializerImpl.INSTANCE;
    }

    private SerializerHolder() {}
}
