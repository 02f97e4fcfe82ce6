/*
 * serializer returns the shared ItemSerializer instance, and the public constructor ignores its
 * argument.
 */
package com.callevex.music.player.mp3.audio.view;

public final class SerializerCompanion {
     private SerializerCompanion() {
    }

    public  ContentSource serializer() {
        return ItemSerializer.INSTANCE;
    }

    public SerializerCompanion(AbstractTrackBase marker) {
        this();
    }
}
