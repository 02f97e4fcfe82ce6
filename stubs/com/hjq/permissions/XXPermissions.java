// Stand-in for XXPermissions (com.hjq.permissions), which no registry
// here serves: the members the app calls, done through the plain Android permission API.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public final class XXPermissions {
    private XXPermissions() {
    }

    /** Whether every one of permissions is granted; the overlay permission is asked of Settings. */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if ("android.permission.SYSTEM_ALERT_WINDOW".equals(permission)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
                    return false;
                }
            } else if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the system screen where the user grants permissions: the overlay screen for
     * SYSTEM_ALERT_WINDOW, else this app's details.
     */
    public static void startPermissionActivity(Activity activity, String... permissions) {
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        Intent intent;
        if (permissions.length == 1 && "android.permission.SYSTEM_ALERT_WINDOW".equals(permissions[0])
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        }
        activity.startActivity(intent);
    }
}
