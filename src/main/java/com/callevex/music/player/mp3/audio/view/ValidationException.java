package com.callevex.music.player.mp3.audio.view;

/**
 * Checked exception, so callers must catch or declare it.
 */
public final class ValidationException extends Exception {

  /**
   * Constructor.
   *
   * @param message Error message.
   */
  public ValidationException(String message) {
    super(message);
  }
}
