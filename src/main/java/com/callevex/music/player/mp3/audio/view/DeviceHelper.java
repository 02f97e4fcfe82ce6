package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.content.res.Configuration;

/** Device facts the pages ask for. */
public final class DeviceHelper {
    public static final DeviceHelper INSTANCE = new DeviceHelper();

    private DeviceHelper() {
    }

    /** A large or extra-large screen counts as a tablet. */
    public boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
