// Stand-in for XXPermissions' com.hjq.permissions.Permission (not served by any registry): the
// permission names the app asks for.
package com.hjq.permissions;

public final class Permission {
    public static final String SYSTEM_ALERT_WINDOW = "android.permission.SYSTEM_ALERT_WINDOW";
    public static final String REQUEST_IGNORE_BATTERY_OPTIMIZATIONS = "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS";
    public static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    private Permission() {
    }
}
