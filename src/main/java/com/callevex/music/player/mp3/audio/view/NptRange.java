package com.callevex.music.player.mp3.audio.view;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Time range parsed from an RTSP "npt=" header value.
 */
public final class NptRange {

  /** Full time range indicated by "npt=0-". */
  public static final NptRange FULL_RANGE = new NptRange(0, -9223372036854775807L);

  /**
   * The start is digits and dots or "now". The end is optional, and without one the range is open
   * ended.
   */
  public static final Pattern NPT_PATTERN = Pattern.compile("npt=([.\\d]+|now)\\s?-\\s?([.\\d]+)?");

  /** The start of the time range, in milliseconds. */
  public final long startMs;

  /** The end of the time range, in milliseconds, or -9223372036854775807 for an open ended range. */
  public final long endMs;

  /**
   * Creates a new instance from start and end timestamps in milliseconds.
   *
   * @param startMs The start of the range, in milliseconds.
   * @param endMs The end of the range, in milliseconds.
   */
  public NptRange(long startMs, long endMs) {
    this.startMs = startMs;
    this.endMs = endMs;
  }

  public static NptRange parse(String nptHeader) throws PlayerIoException {
    Matcher matcher = NPT_PATTERN.matcher(nptHeader);
    // Input that does not match in full is rejected.
    Preconditions2.checkArgument(matcher.matches());
    long startMs;
    long endMs;
    String startNptMatch = matcher.group(1);
    if (startNptMatch.equals("now")) {
      // "now" is treated as zero.
      startMs = 0;
    } else {
      // Seconds are turned into milliseconds and truncated, e.g. "1.5" gives 1500.
      startMs = (long) (Float.parseFloat(startNptMatch) * 1000);
    }
    String endNptMatch = matcher.group(2);
    if (endNptMatch != null) {
      try {
        endMs = (long) (Float.parseFloat(endNptMatch) * 1000);
        // The end must be strictly after the start, so "npt=5-5" fails.
        Preconditions2.checkArgument(endMs > startMs);
      } catch (NumberFormatException e) {
        throw PlayerIoException.withCause(endNptMatch, e);
      }
    } else {
      endMs = -9223372036854775807L;
    }
    return new NptRange(startMs, endMs);
  }
}
