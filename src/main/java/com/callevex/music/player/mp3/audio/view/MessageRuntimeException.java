package com.callevex.music.player.mp3.audio.view;

/**
 * Unchecked exception that carries only a message and no cause.
 */
public final class MessageRuntimeException extends RuntimeException {
    public MessageRuntimeException(String str) {
        super(str);
    }
}
