/*
 * Download exception that always carries the native-asset error code and no cause.
 */
package com.callevex.music.player.mp3.audio.view;

public final class NativeAssetException extends DownloadException {
    public NativeAssetException(String msg) {
        super(ErrorCodes.NATIVE_ASSET_ERROR, msg, null);
    }
}
