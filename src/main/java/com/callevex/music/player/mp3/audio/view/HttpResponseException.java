/*
 * Exception for an HTTP response with a failing status, built with error code 2004 and the message
 * "Response code: " plus the code, which is also kept in statusCode.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Map;

public final class HttpResponseException extends HttpDataException {
    public final int statusCode;

    public HttpResponseException(int code, StatusIOException statusIOException, Map map) {
        super(2004, statusIOException, TextJoiner.prefixInt(26, code, "Response code: "));
        this.statusCode = code;
    }
}
