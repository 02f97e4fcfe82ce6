/*
 * Exception that always carries the AD_EXPIRED error code and a required message, with no cause
 * attached.
 */
package com.callevex.music.player.mp3.audio.view;

public final class AdExpiredException extends DownloadException {
    public AdExpiredException(final String message) {
        super(ErrorCodes.AD_EXPIRED, message, null);
        NullSafety.requireParamNonNull(message, "message");
    }
}
