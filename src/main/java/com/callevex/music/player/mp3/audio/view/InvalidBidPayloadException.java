/*
 * Download failure tagged with the INVALID_ADUNIT_BID_PAYLOAD error code and the given message.
 */
package com.callevex.music.player.mp3.audio.view;

public final class InvalidBidPayloadException extends DownloadException {

    public InvalidBidPayloadException(String message) {
        super(ErrorCodes.INVALID_ADUNIT_BID_PAYLOAD, message, null);
    }
}
