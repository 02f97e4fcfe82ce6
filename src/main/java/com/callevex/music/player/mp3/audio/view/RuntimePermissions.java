/*
 * Reports whether every named permission is granted, and counts permissions newer than the running
 * SDK as granted without checking them. The static table maps each listed permission name to the
 * lowest SDK level at which it is checked. Names missing from the table are checked on every SDK
 * level.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.os.Build;

import androidx.collection.SimpleArrayMap;
import androidx.core.content.PermissionChecker;

public abstract class RuntimePermissions {
    public static final SimpleArrayMap MIN_SDK_BY_PERMISSION;

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String str : permissions) {
            Integer num = (Integer) MIN_SDK_BY_PERMISSION.get(str);
            // ACCESS_BACKGROUND_LOCATION is skipped on SDK 28 because its entry is 29, and it is
            // checked on SDK 29 and above.
            if (num == null || Build.VERSION.SDK_INT >= num.intValue()) {
                try {
                    // Any result other than PERMISSION_GRANTED (0) fails the whole call at the
                    // first such permission, and a RuntimeException from the check counts as
                    // denied.
                    if (PermissionChecker.checkSelfPermission(context, str) != 0) {
                        return false;
                    }
                } catch (RuntimeException unused) {
                    return false;
                }
            }
        }
        // An empty permission list returns true.
        return true;
    }

    static {
        // Initial capacity 13 equals the number of entries put below.
        MIN_SDK_BY_PERMISSION = new SimpleArrayMap(13);
        MIN_SDK_BY_PERMISSION.put("com.android.voicemail.permission.ADD_VOICEMAIL", Integer.valueOf(14));
        MIN_SDK_BY_PERMISSION.put("android.permission.READ_CALL_LOG", Integer.valueOf(16));
        MIN_SDK_BY_PERMISSION.put("android.permission.READ_EXTERNAL_STORAGE", Integer.valueOf(16));
        MIN_SDK_BY_PERMISSION.put("android.permission.WRITE_CALL_LOG", Integer.valueOf(16));
        MIN_SDK_BY_PERMISSION.put("android.permission.BODY_SENSORS", Integer.valueOf(20));
        MIN_SDK_BY_PERMISSION.put("android.permission.SYSTEM_ALERT_WINDOW", Integer.valueOf(23));
        MIN_SDK_BY_PERMISSION.put("android.permission.WRITE_SETTINGS", Integer.valueOf(23));
        MIN_SDK_BY_PERMISSION.put("android.permission.READ_PHONE_NUMBERS", Integer.valueOf(26));
        MIN_SDK_BY_PERMISSION.put("android.permission.ANSWER_PHONE_CALLS", Integer.valueOf(26));
        MIN_SDK_BY_PERMISSION.put("android.permission.ACCEPT_HANDOVER", Integer.valueOf(28));
        MIN_SDK_BY_PERMISSION.put("android.permission.ACTIVITY_RECOGNITION", Integer.valueOf(29));
        MIN_SDK_BY_PERMISSION.put("android.permission.ACCESS_MEDIA_LOCATION", Integer.valueOf(29));
        MIN_SDK_BY_PERMISSION.put("android.permission.ACCESS_BACKGROUND_LOCATION", Integer.valueOf(29));
    }
}
