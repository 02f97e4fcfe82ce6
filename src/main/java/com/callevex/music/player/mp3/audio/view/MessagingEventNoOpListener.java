package com.callevex.music.player.mp3.audio.view;

/**
 * Shared single instance. encode always throws, so no value can be written through this type.
 */
public final class MessagingEventNoOpListener implements Marker2 {
    public static final MessagingEventNoOpListener INSTANCE = new MessagingEventNoOpListener();

    static {
        EncodedField.named("messagingClientEventExtension");
    }

    // Never succeeds: null input throws a NullPointerException, anything else a ClassCastException.
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
