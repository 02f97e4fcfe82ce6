package com.callevex.music.player.mp3.audio.view;

import android.content.res.Resources;

/**
 * Screen-density helpers.
 */
public final class DensityUtils {

    /** dp in pixels on this device's screen, rounded. */
    public static int dp(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
