/*
 * Signals a failed API request, tagged with ErrorCodes.API_REQUEST_ERROR and the given message.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ApiRequestException extends DownloadException {

    public ApiRequestException(String msg) {
        super(ErrorCodes.API_REQUEST_ERROR, msg, null);
    }
}
