/*
 * Returns the shared SerializerImpl.INSTANCE as a ContentSource; the public constructor ignores
 * its track argument and delegates to the private no-argument one.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.annotation.NonNull;

public final class SerializerProvider {
    @NonNull
    public final ContentSource serializer() {
        return SerializerImpl.INSTANCE;
    }

    public SerializerProvider(AbstractTrackBase abstractTrack) {
        this();
    }

    private SerializerProvider() {
    }
}
