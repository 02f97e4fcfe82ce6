/*
 * Download error tagged with the asset-write error code, carrying a required message and no cause.
 */
package com.callevex.music.player.mp3.audio.view;

public final class AssetWriteException extends DownloadException {
    public AssetWriteException(String str) {
        super(ErrorCodes.ASSET_WRITE_ERROR, checkedMessage(str), null);
    }

    /**
     * Runs while the super arguments are evaluated, so a null message is rejected before the base
     * constructor runs.
     */
    private static String checkedMessage(String str) {
        NullChecks.checkParameter(str, "msg");
        return str;
    }
}
