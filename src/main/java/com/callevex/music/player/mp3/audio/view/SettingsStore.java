/*
 * Reads and writes equalizer settings in shared preferences, each under "EffectSetting_" plus the
 * setting's enum name, with writes going through PreferenceStore.put.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The equalizer's settings in the app's settings file ("BasicSp"). get reads by the type of the
 * default (Boolean, Integer, Long, Float or String).
 */
public final class SettingsStore {
    private SettingsStore() {
    }

    public static String key(EqSetting setting) {
        return "EffectSetting_" + setting.name();
    }

    private static SharedPreferences prefs() {
        return AppComponent.getAppContext().getSharedPreferences(PreferenceStore.PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static Object get(EqSetting setting, Object defValue) {
        SharedPreferences prefs = prefs();
        String key = key(setting);
        // The default's runtime type picks the getter, so every read of a setting must pass the
        // same type. A stored value of another type makes SharedPreferences throw
        // ClassCastException.
        if (defValue instanceof Boolean) return prefs.getBoolean(key, (Boolean) defValue);
        if (defValue instanceof Integer) return prefs.getInt(key, (Integer) defValue);
        if (defValue instanceof Long) return prefs.getLong(key, (Long) defValue);
        if (defValue instanceof Float) return prefs.getFloat(key, (Float) defValue);
        // Any other default, null included, reads as a string with String.valueOf(defValue), so a
        // null default yields "null".
        return prefs.getString(key, String.valueOf(defValue));
    }

    public static void put(EqSetting setting, Object value) {
        PreferenceStore.put(key(setting), value, 0, 0);
    }
}
