/*
 * Checked exception with a detail message and an optional cause, both passed straight to
 * Exception.
 */
package com.callevex.music.player.mp3.audio.view;

public class ResourceException extends Exception {
    public ResourceException(String detailMessage) {
        super(detailMessage);
    }

    public ResourceException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
