/*
 * Download failure that carries the API_REQUEST_ERROR code and a message, with no cause attached.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ApiRequestException2 extends DownloadException {
    public ApiRequestException2(String message) {
        super(ErrorCodes.API_REQUEST_ERROR, message, null);
        aE.o(message, "message");
    }
}
