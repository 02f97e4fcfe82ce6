// Stand-in for XXPermissions' com.hjq.permissions.XXPermissions (not served by any registry). It
// does the work in the plainest way: runtime permissions are asked through the Activity permission
// API, the special ones (draw over other apps, ignore battery optimisation) through their system
// settings pages; a headless fragment hears the answer and reports it to the callback.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(androidx.fragment.app.Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public XXPermissions permission(List<String> names) {
        permissions.addAll(names);
        return this;
    }

    /**
     * Reports at once when everything is granted; otherwise asks (an activity is needed for that)
     * and reports once the user has answered.
     */
    public void request(OnPermissionCallback callback) {
        List<String> asked = new ArrayList<>(permissions);
        if (isGranted(context, asked)) {
            if (callback != null) callback.onGranted(asked, true);
            return;
        }
        if (!(context instanceof Activity)) {
            report(context, asked, callback, false);
            return;
        }
        RequestFragment.launch((Activity) context, asked, callback);
    }

    public static boolean isGranted(Context context, String... names) {
        return isGranted(context, Arrays.asList(names));
    }

    public static boolean isGranted(Context context, List<String> names) {
        for (String name : names) {
            if (!isGranted(context, name)) return false;
        }
        return true;
    }

    private static boolean isGranted(Context context, String name) {
        switch (name) {
            case Permission.SYSTEM_ALERT_WINDOW:
                return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
            case Permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS: {
                if (Build.VERSION.SDK_INT < 23) return true;
                PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                return power != null && power.isIgnoringBatteryOptimizations(context.getPackageName());
            }
            case Permission.POST_NOTIFICATIONS:
                if (Build.VERSION.SDK_INT < 33) {
                    return NotificationManagerCompat.from(context).areNotificationsEnabled();
                }
                return context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
            default:
                return Build.VERSION.SDK_INT < 23 || context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
        }
    }

    private static boolean isSpecial(String name) {
        return Permission.SYSTEM_ALERT_WINDOW.equals(name)
                || Permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.equals(name)
                || (Permission.POST_NOTIFICATIONS.equals(name) && Build.VERSION.SDK_INT < 33);
    }

    /** The system page where the user grants name (the app's details page when it has none). */
    private static Intent settingsIntent(Context context, String name) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        if (Permission.SYSTEM_ALERT_WINDOW.equals(name) && Build.VERSION.SDK_INT >= 23) {
            return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
        }
        if (Permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.equals(name) && Build.VERSION.SDK_INT >= 23) {
            return new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, uri);
        }
        if (Permission.POST_NOTIFICATIONS.equals(name) && Build.VERSION.SDK_INT >= 26) {
            return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }

    /** Opens the app's permission page in the system settings. */
    public static void startPermissionActivity(Context context) {
        start(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName())));
    }

    /** Opens the system page where the first of names is granted. */
    public static void startPermissionActivity(Context context, String... names) {
        if (names.length == 0) {
            startPermissionActivity(context);
            return;
        }
        start(context, settingsIntent(context, names[0]));
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
            if (!(context instanceof Activity)) details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(details);
        }
    }

    private static void report(Context context, List<String> asked, OnPermissionCallback callback, boolean askedAlready) {
        if (callback == null) return;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String name : asked) {
            (isGranted(context, name) ? granted : denied).add(name);
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        // Every denied name reaches onDenied with doNotAskAgain equal to askedAlready (false when
        // no activity could ask, true after any request), unlike XXPermissions, which decides it
        // per permission from whether the system would still show the request.
        if (!denied.isEmpty()) callback.onDenied(denied, askedAlready);
    }

    /**
     * Headless fragment that asks for the permissions and hears the answer: the runtime ones by
     * requestPermissions, then each special one by its settings page, one after the other.
     */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_RUNTIME = 1024;
        private static final int REQUEST_SPECIAL = 1025;

        private List<String> asked = new ArrayList<>();
        private final List<String> pendingSpecial = new ArrayList<>();
        private OnPermissionCallback callback;

        static void launch(Activity activity, List<String> asked, OnPermissionCallback callback) {
            RequestFragment fragment = new RequestFragment();
            fragment.asked = asked;
            fragment.callback = callback;
            FragmentManager manager = activity.getFragmentManager();
            manager.beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Activity activity = getActivity();
            List<String> runtime = new ArrayList<>();
            for (String name : asked) {
                if (isGranted(activity, name)) continue;
                (isSpecial(name) ? pendingSpecial : runtime).add(name);
            }
            if (!runtime.isEmpty() && Build.VERSION.SDK_INT >= 23) {
                requestPermissions(runtime.toArray(new String[0]), REQUEST_RUNTIME);
            } else {
                nextSpecial();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == REQUEST_RUNTIME) nextSpecial();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_SPECIAL) nextSpecial();
        }

        private void nextSpecial() {
            Activity activity = getActivity();
            if (activity == null) return;
            if (!pendingSpecial.isEmpty()) {
                String name = pendingSpecial.remove(0);
                try {
                    startActivityForResult(settingsIntent(activity, name), REQUEST_SPECIAL);
                    return;
                } catch (ActivityNotFoundException e) {
                    nextSpecial();
                    return;
                }
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            report(activity, asked, callback, true);
        }
    }
}
