/*
 * Static helpers that pass permission outcomes on to an OnPermissionCallback and start a request
 * through the library's PermissionFragment. The dispatch methods take the interceptor, the
 * activity and the full permission list but never read them.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Activity;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class PermissionDispatcher {

    public static void dispatchDenied(IPermissionInterceptor interceptor, Activity activity,
                                      List<String> allPermissions, List<String> deniedPermissions,
                                      boolean skipRequest, OnPermissionCallback callback) {
        // A null callback silently drops the denied result.
        if (callback == null) {
            return;
        }
        callback.onDenied(deniedPermissions, skipRequest);
    }

    // No rationale is shown.
    public static void dispatchRationale(IPermissionInterceptor interceptor, Activity activity,
                                         List<String> deniedPermissions, boolean skipRequest,
                                         OnPermissionCallback callback) {
    }

    public static void dispatchGranted(IPermissionInterceptor interceptor, Activity activity,
                                       List<String> allPermissions, List<String> grantedPermissions,
                                       boolean skipRequest, OnPermissionCallback callback) {
        // As with denials, a missing callback means the granted list goes nowhere.
        if (callback == null) {
            return;
        }
        callback.onGranted(grantedPermissions, skipRequest);
    }

    public static void requestPermissions(IPermissionInterceptor interceptor, Activity activity,
                                          List<String> permissions, OnPermissionCallback callback) {
        // The permissions are copied into a new ArrayList, so later changes to the caller's list
        // do not alter the launched request.
        PermissionFragment.launch(activity, new ArrayList<>(permissions), interceptor, callback);
    }
}
