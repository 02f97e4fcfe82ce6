/*
 * Checked exception that only carries another throwable as its cause.
 */
package com.callevex.music.player.mp3.audio.view;

public final class WrappedException extends Exception {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
