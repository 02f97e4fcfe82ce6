/*
 * Holder whose serializer method returns the shared EventSerializer instance; the marker
 * constructor just delegates to the private one.
 */
package com.callevex.music.player.mp3.audio.view;

public final class EventSerializerHolder {

    public EventSerializerHolder(ConstructorMarker marker) {
        this();
    }

    public final ContentSource serializer() {
        return EventSerializer.INSTANCE;
    }

    private EventSerializerHolder() {
    }
}
