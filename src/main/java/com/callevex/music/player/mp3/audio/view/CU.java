/*
 * A static method taking a permission callback, a permission list and a flag, with an empty body.
 */
package com.callevex.music.player.mp3.audio.view;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public abstract class CU {

    public static void a(OnPermissionCallback callback, List permissions, boolean quick) {
    }
}
