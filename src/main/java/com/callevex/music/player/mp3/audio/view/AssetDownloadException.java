/*
 * Exception for a failed asset download, carrying the fixed ASSET_FAILED_STATUS_CODE and a message
 * built from the URL, error code and error message.
 */
package com.callevex.music.player.mp3.audio.view;

public final class AssetDownloadException extends DownloadException {
    public AssetDownloadException(String url, Integer num, String str, int i, AbstractTrackBase abstractTrackBase) {
        // Bit 2 of i drops num and bit 4 drops str, so i = 6 prints both as null; the last
        // parameter is ignored.
        this(url, (i & 2) != 0 ? null : num, (i & 4) != 0 ? null : str);
    }

    public AssetDownloadException(String url, Integer num, String str) {
        super(ErrorCodes.ASSET_FAILED_STATUS_CODE,
                "Asset fail to download: " + url + ", Error code:" + num + ", Error message: " + str, null);
    }
}
