/*
 * Unchecked exception carrying a message together with a causing throwable.
 */
package com.callevex.music.player.mp3.audio.view;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(String str, Throwable th) {
        super(str, th);
    }
}
