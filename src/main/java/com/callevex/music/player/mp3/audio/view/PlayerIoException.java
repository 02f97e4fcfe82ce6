/*
 * IOException that carries a retryable flag and an integer error code, with static factories
 * fixing both. Wrapped runtime failures are retryable with code 1, wrapped general causes are
 * retryable with code 4, and message-only errors are not retryable and use code 1.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;

public class PlayerIoException extends IOException {
    public final boolean retryable;
    public final int errorCode;

    public PlayerIoException(String message, Exception exception, boolean retryable, int errorCode) {
        super(message, exception);
        this.retryable = retryable;
        this.errorCode = errorCode;
    }

    public static PlayerIoException fromRuntime(RuntimeException e, String message) {
        return new PlayerIoException(message, e, true, 1);
    }

    public static PlayerIoException withCause(String msg, Exception cause) {
        return new PlayerIoException(msg, cause, true, 4);
    }

    public static PlayerIoException withMessage(String msg) {
        return new PlayerIoException(msg, null, false, 1);
    }
}
