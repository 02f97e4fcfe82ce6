/*
 * Static-only holder for a permission-page callback registration hook whose body is empty.
 */
package com.callevex.music.player.mp3.audio.view;

import com.hjq.permissions.OnPermissionPageCallback;

public abstract class PermissionPageHelper {

    // Does nothing with the callback.
    public static void registerPageCallback(OnPermissionPageCallback callback) {
    }
}
