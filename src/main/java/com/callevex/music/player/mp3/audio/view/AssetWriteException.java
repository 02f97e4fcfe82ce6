package com.callevex.music.player.mp3.audio.view;

public final class AssetWriteException extends DownloadException {
    /**
     * Always carries ASSET_WRITE_ERROR and has no cause.
     */
    public AssetWriteException(String str) {
        NullChecks.checkParameter(str, "msg");
        super(ErrorCodes.ASSET_WRITE_ERROR, str, null);
    }
}
