package com.callevex.music.player.mp3.audio.view;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A time of day without a date or time zone.
 */
public final class TimeOfDay implements Serializable {

  /**
   * Hour of day in 24 hour format.
   */
  public int hour;
  /**
   * Minute of the hour.
   */
  public int minute;
  /**
   * Second of the minute.
   */
  public int second;

  /**
   * No range checks. Values outside normal bounds are handled only by the Calendar in
   * toTodayMillis.
   */
  public static TimeOfDay of(int hour, int minute, int second) {
    TimeOfDay timeOfDay = new TimeOfDay();
    timeOfDay.hour = hour;
    timeOfDay.minute = minute;
    timeOfDay.second = second;
    return timeOfDay;
  }

  /**
   * Uses today's date in the default time zone. The default lenient Calendar rolls overflow over,
   * so minute 75 becomes the next hour plus 15 minutes.
   */
  public long toTodayMillis() {
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.HOUR_OF_DAY, hour);
    calendar.set(Calendar.MINUTE, minute);
    calendar.set(Calendar.SECOND, second);
    calendar.set(Calendar.MILLISECOND, 0);
    return calendar.getTimeInMillis();
  }

  @Override
  public String toString() {
    // No zero padding, so 9:05:00 prints as "9:5:0".
    return hour + ":" + minute + ":" + second;
  }

}
