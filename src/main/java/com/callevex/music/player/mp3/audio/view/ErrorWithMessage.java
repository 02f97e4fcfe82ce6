/*
 * A MessageError that hands its error code and message unchanged to the superclass.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ErrorWithMessage extends MessageError {

    public ErrorWithMessage(ErrorCode errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }
}
