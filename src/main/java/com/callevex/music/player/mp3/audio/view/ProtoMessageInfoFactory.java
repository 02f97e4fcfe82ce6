/*
 * Singleton MessageInfoFactory that handles only protobuf lite message classes, reading their
 * schema from each class's default instance.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A factory for {@link MessageInfo} instances that retrieves proto {@link MessageInfo}s from the
 * generated code.
 */
public final class ProtoMessageInfoFactory implements MessageInfoFactory {
    private static final ProtoMessageInfoFactory instance = new ProtoMessageInfoFactory();

    private ProtoMessageInfoFactory() {
    }

    public static ProtoMessageInfoFactory getInstance() {
        return instance;
    }

    @Override
    public boolean isSupported(Class<?> messageType) {
        // True for GeneratedMessageLite itself and any subclass; every other class is reported
        // unsupported.
        return GeneratedMessageLite.class.isAssignableFrom(messageType);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public MessageInfo messageInfoFor(Class<?> messageType) {
        // An unsupported class fails here, with its name, before any reflection.
        if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
        }

        try {
            // The default instance builds the MessageInfo; any exception it raises is wrapped in a
            // RuntimeException naming the class.
            return (MessageInfo)
                    GeneratedMessageLite.getDefaultInstance(messageType.asSubclass(GeneratedMessageLite.class))
                            .buildMessageInfo();
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
        }
    }
}
