/*
 * serializer always returns the shared DefaultContentSource.INSTANCE; the public constructor
 * ignores its argument.
 */
package com.callevex.music.player.mp3.audio.view;

public final class SerializerProvider3 {

    public SerializerProvider3(Marker7 marker7) {
        this();
    }

    public final ContentSource serializer() {
        return DefaultContentSource.INSTANCE;
    }

    private SerializerProvider3() {
    }
}
