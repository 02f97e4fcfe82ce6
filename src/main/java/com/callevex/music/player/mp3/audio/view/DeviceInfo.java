package com.callevex.music.player.mp3.audio.view;

import android.os.Build;

/** Android P (API 28) and later have DynamicsProcessing, which the equalizer then uses. */
public final class DeviceInfo {
    public static final boolean isAndroidP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

    private DeviceInfo() {
    }
}
