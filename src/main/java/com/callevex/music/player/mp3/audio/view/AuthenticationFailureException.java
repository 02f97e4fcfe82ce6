/*
 * A download error that carries a reason code and a message, and passes no cause to its parent.
 */
package com.callevex.music.player.mp3.audio.view;

public final class AuthenticationFailureException extends DownloadException {
    public AuthenticationFailureException(ErrorCodes errorCodes, String msg) {
        super(errorCodes, msg, null);
        Intrinsics.checkNotNullParameter(errorCodes, "reason");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
