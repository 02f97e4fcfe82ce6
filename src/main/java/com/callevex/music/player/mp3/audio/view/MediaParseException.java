/*
 * Parse failure carrying a message, a cause and a status code to StatusIOException.
 */
package com.callevex.music.player.mp3.audio.view;

public final class MediaParseException extends StatusIOException {
    public MediaParseException(String message, Exception exception, int statusCode) {
        super(message, exception, statusCode);
    }
}
