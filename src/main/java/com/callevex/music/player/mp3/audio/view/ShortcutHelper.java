/*
 * Static wrapper that passes the given list straight to ShortcutManager.addDynamicShortcuts.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.pm.ShortcutManager;

import java.util.List;

public abstract class ShortcutHelper {
    public static void addShortcuts(ShortcutManager shortcutManager, List list) {
        shortcutManager.addDynamicShortcuts(list);
    }
}
