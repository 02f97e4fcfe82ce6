/*
 * Download error tagged with the BANNER_VIEW_INVALID_SIZE code, whose message is a fixed label
 * formatted together with the given detail.
 */
package com.callevex.music.player.mp3.audio.view;

/**
 * Thrown when a banner ad has an invalid size.
 */
public final class InvalidBannerSizeException extends DownloadException {
    /**
     * Goes through the three-argument constructor with bit 1 set, so msg is null.
     */
    public InvalidBannerSizeException() {
        this(null, 1, null);
    }

    public InvalidBannerSizeException(String msg) {
        super(ErrorCodes.BANNER_VIEW_INVALID_SIZE, IndexMessages.format("Invalidate size for banner ad: ", msg), null);
    }

    public InvalidBannerSizeException(String str, int i, AbstractTrackBase abstractTrackBase) {
        // Bit 1 of i marks msg as omitted and replaces it with null; the last argument is ignored.
        this((i & 1) != 0 ? null : str);
    }
}
