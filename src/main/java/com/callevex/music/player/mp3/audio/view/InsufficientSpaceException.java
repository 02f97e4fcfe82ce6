package com.callevex.music.player.mp3.audio.view;

/**
 * Thrown when there is no space left on the device for an asset.
 */
public final class InsufficientSpaceException extends DownloadException {
    public InsufficientSpaceException() {
        this(null, 1, null);
    }

    public InsufficientSpaceException(String str) {
        super(ErrorCodes.ASSET_FAILED_INSUFFICIENT_SPACE, str, null);
        Intrinsics.checkNotNullParameter(str, "msg");
    }

    public InsufficientSpaceException(String str, int i, AbstractTrackBase abstractTrackBase) {
        // Bit 0 of i set uses the default text; otherwise str must be non-null, or the check in
        // the other constructor throws after super runs.
        this((i & 1) != 0 ? "No space left on device" : str);
    }
}
