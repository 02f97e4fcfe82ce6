/*
 * DownloadException made from a reason and a message, with null as the third superclass argument.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ReasonException extends DownloadException {
    public ReasonException(ErrorCodes reason, String msg) {
        super(reason, msg, null);
        aE.o(reason, "reason");
        aE.o(msg, "msg");
    }
}
