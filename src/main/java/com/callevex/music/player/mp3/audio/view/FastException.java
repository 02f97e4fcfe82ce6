package com.callevex.music.player.mp3.audio.view;

/**
 * Throwable that does not capture a stack trace.
 */
public final class FastException extends Throwable {
    public FastException(String msg) {
        super(msg);
    }

    /**
     * Returning this without recording frames keeps construction cheap, and the stack trace stays
     * empty.
     */
    @Override
    public Throwable fillInStackTrace() {
        return this;
    }
}
