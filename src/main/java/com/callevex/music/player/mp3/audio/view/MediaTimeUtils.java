/*
 * Shared date helpers: an ISO-style timestamp formatter, a Latin-1 charset, and a converter from
 * 1904-based second counts to Date.
 */
package com.callevex.music.player.mp3.audio.view;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class MediaTimeUtils {
    public static final SimpleDateFormat ISO_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    public static final Charset LATIN1;

    // Converts seconds since 1904-01-01 (QuickTime epoch) to a Date
    public static Date fromQuickTimeSeconds(long duration) {
        // The base is midnight in the default time zone, since getInstance uses the local zone.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 1904);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Seconds are split into whole hours plus leftover seconds so each Calendar.add argument
        // fits an int. For example, 3661 adds 1 hour, then 61 seconds, and Calendar normalizes the
        // overflow.
        int hours = (int) (duration / 3600L);
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        calendar.add(Calendar.SECOND, (int) (duration - hours * 3600L));
        return calendar.getTime();
    }
    static {
        LATIN1 = Charset.availableCharsets().get("ISO-8859-1");
    }
}
