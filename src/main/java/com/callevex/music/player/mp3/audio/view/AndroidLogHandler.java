package com.callevex.music.player.mp3.audio.view;

import android.util.Log;

import java.util.logging.Level;

/** An {@link EventLogger} that logs to {@code android.util.Log}. */
public final class AndroidLogHandler implements EventLogger {

  /**
   * True only when android.util.Log can be loaded, so callers can check this before touching Log
   * off Android.
   */
  public static final boolean hasAndroidLog;

  static {
    boolean hasClass;
    try {
      Class.forName("android.util.Log");
      hasClass = true;
    } catch (ClassNotFoundException e) {
      hasClass = false;
    }
    hasAndroidLog = hasClass;
  }

  /**
   * Converts a {@link Level} to an {@code android.util.Log} level.
   *
   * @param level The {@link Level}.
   * @return The equivalent {@code android.util.Log} level.
   */
  public static int toAndroidPriority(Level level) {
    // Level values are FINE 500, INFO 800, WARNING 900 and SEVERE 1000. So FINER (400) maps to
    // VERBOSE, CONFIG (700) to DEBUG, INFO to INFO, WARNING to WARN and SEVERE to ERROR.
    int value = level.intValue();

    if (value < 800) {
      if (value >= 500) {
        return Log.DEBUG;
      } else {
        return Log.VERBOSE;
      }
    }
    if (value < 900) {
      return Log.INFO;
    } else if (value < 1000) {
      return Log.WARN;
    } else {
      return Log.ERROR;
    }
  }

  @Override
  public void log(Level level, String message) {
    // OFF has the value Integer.MAX_VALUE and would otherwise map to ERROR.
    if (level != Level.OFF) {
      Log.println(toAndroidPriority(level), "EventBus", message);
    }
  }

  @Override
  public void log(Level level, String message, Throwable throwable) {
      if (level != Level.OFF) {
          // The stack trace follows the message on a new line.
          message = Exceptions.withNewline(message, "\n").append(Log.getStackTraceString(throwable)).toString();
          Log.println(toAndroidPriority(level), "EventBus", message);
      }
  }
}
