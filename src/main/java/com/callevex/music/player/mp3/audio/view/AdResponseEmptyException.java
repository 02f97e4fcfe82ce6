/*
 * Download error for an ad response that came back empty, tagged AD_RESPONSE_EMPTY with no cause.
 */
package com.callevex.music.player.mp3.audio.view;

public final class AdResponseEmptyException extends DownloadException {
    public AdResponseEmptyException(String message) {
        super(ErrorCodes.AD_RESPONSE_EMPTY, message, null);
    }
}
