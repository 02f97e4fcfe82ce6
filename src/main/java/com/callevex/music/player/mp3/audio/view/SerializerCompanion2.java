/*
 * Stateless companion whose serializer method returns the shared ModelSerializer instance; the
 * public constructor only calls the private one.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.annotation.NonNull;

public final class SerializerCompanion2 {
    private SerializerCompanion2() {}

    public ContentSource serializer() {
        return ModelSerializer.INSTANCE;
    }

    public SerializerCompanion2(@NonNull AbstractTrackBase defaultConstructorMarker) {
        this();
    }
}
