/*
 * Signals a JSON encoding failure as a DownloadException carrying ErrorCodes.JSON_ENCODE_ERROR and
 * the given message.
 */
package com.callevex.music.player.mp3.audio.view;

public final class JsonEncodeException extends DownloadException {
    public JsonEncodeException(String str) {
        super(ErrorCodes.JSON_ENCODE_ERROR, str, null);
        Intrinsics.checkNotNullParameter(str, "msg");
    }
}
