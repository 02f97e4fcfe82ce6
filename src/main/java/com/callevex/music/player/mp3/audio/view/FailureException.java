/*
 * A checked exception carrying only a message, so callers must catch or declare it.
 */
package com.callevex.music.player.mp3.audio.view;

public final class FailureException extends Exception {
    public FailureException(String message) {
        super(message);
    }
}
