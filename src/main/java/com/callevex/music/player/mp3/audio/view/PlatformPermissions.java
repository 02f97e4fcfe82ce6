package com.callevex.music.player.mp3.audio.view;

import android.Manifest;
import android.os.Build;

/**
 * The permissions that read the device's audio: READ_MEDIA_AUDIO from API 33, storage before.
 * scopedStorage: the device keeps apps to their own files (API 29 and up).
 */
public final class PlatformPermissions {
    public static final boolean scopedStorage = Build.VERSION.SDK_INT >= 29;
    public static final String[] audioPermissions = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.READ_MEDIA_AUDIO}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    private PlatformPermissions() {
    }
}
