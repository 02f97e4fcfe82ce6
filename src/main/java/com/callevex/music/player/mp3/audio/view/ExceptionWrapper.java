/*
 * A StatusIOException that passes the wrapped exception and the cached bytes-read count straight
 * to its superclass.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ExceptionWrapper extends StatusIOException {

    public ExceptionWrapper(Exception exception, int cachedBytesRead) {
        super(exception, cachedBytesRead);
    }
}
