package com.callevex.music.player.mp3.audio.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/** Whether the app may read the device's audio (READ_MEDIA_AUDIO from API 33, storage before). */
public final class MusicPermissions {
    private MusicPermissions() {
    }

    public static boolean hasAudioPermissions(Context context) {
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
