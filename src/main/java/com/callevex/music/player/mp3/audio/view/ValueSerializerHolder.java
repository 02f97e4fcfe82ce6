/*
 * Holder whose serializer method returns the shared ValueSerializer instance; the marker
 * constructor just delegates to the private one.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ValueSerializerHolder {
    public ValueSerializerHolder(ConstructorMarker marker) {
        this();
    }

    public final ContentSource serializer() {
        return ValueSerializer.INSTANCE;
    }

    private ValueSerializerHolder() {
    }
}
