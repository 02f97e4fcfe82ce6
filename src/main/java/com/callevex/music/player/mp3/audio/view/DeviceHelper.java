package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Device facts the pages ask for, and play times as text. */
public final class DeviceHelper {
    public static final DeviceHelper INSTANCE = new DeviceHelper();

    private DeviceHelper() {
    }

    /** A large or extra-large screen counts as a tablet. */
    public boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** ms as m:ss, or h:mm:ss when withHours is set or the time reaches an hour. */
    public String formatDuration(long ms, boolean withHours) {
        long seconds = ms / 1000;
        long hours = seconds / 3600;
        if (withHours || hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** formatDuration with withHours left at its default (false) when bit 2 of mask is set. */
    public static String formatDuration$default(DeviceHelper helper, long ms, boolean withHours, int mask) {
        return helper.formatDuration(ms, (mask & 2) == 0 && withHours);
    }
}
