/*
 * Builds a download error with the placement-type mismatch code and a message made of the
 * placement id plus a fixed note; the third constructor argument is always null.
 */
package com.callevex.music.player.mp3.audio.view;

public final class AdTypeMismatchException extends DownloadException {

  public AdTypeMismatchException(String placementId) {
    super(ErrorCodes.PLACEMENT_AD_TYPE_MISMATCH,
        Exceptions.concat(placementId,
            " Ad type does not match with placement type"), null);
  }
}
