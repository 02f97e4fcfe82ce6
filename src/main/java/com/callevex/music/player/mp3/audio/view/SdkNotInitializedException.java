/*
 * Download error tagged with the SDK-not-initialized code and built from a required message.
 */
package com.callevex.music.player.mp3.audio.view;

public final class SdkNotInitializedException extends DownloadException {
    public SdkNotInitializedException(String str) {
        super(ErrorCodes.SDK_NOT_INITIALIZED, str, null);
        ParameterChecks.checkNotNull(str, "message");
    }
}
