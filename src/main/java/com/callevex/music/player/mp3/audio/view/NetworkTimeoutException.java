/*
 * Download error fixed to the ad response timeout code, with a preset message and no cause.
 */
package com.callevex.music.player.mp3.audio.view;

public final class NetworkTimeoutException extends DownloadException {
   public NetworkTimeoutException() {
      super(ErrorCodes.AD_RESPONSE_TIMED_OUT, "Ads: Network Timeout", null);
   }
}
