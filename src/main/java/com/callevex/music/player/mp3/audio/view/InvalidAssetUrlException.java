/*
 * Download error for an asset URL that is not valid; it always carries reason INVALID_ASSET_URL,
 * the given message and no cause.
 */
package com.callevex.music.player.mp3.audio.view;

public final class InvalidAssetUrlException extends DownloadException {
    public InvalidAssetUrlException(String msg) {
        super(Reason.INVALID_ASSET_URL, checkMsg(msg), null);
    }

    private static String checkMsg(String msg) {
        aE.o(msg, "msg");
        return msg;
    }
}
