/*
 * Caches one preference in memory. getValue reads SharedPreferences only while pendingLoad is set
 * and afterwards returns the kept value. setValue replaces the value, clears the flag and writes
 * it with apply.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.content.SharedPreferences;

import com.callevex.music.player.mp3.audio.App;

/**
 * One value in the preferences "BasicSp": key and default (String, Long, Integer or Boolean; the
 * default's type is the value's type). The value is read once and then kept.
 */
public final class SortPreferenceEntry {
    public final String key;
    public final Object defaultValue;
    /**
     * Setting this back to true makes the next getValue read the store again.
     */
    public boolean pendingLoad = true;
    private Object value;

    public SortPreferenceEntry(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences("BasicSp", Context.MODE_PRIVATE);
    }

    public Object getValue() {
        if (pendingLoad) {
            SharedPreferences sp = prefs();
            Object d = defaultValue;
            // The default's type picks the getter, so a default of 10L reads with getLong. A value
            // of another type stored under key makes SharedPreferences throw ClassCastException.
            if (d instanceof Boolean) value = sp.getBoolean(key, (Boolean) d);
            else if (d instanceof Long) value = sp.getLong(key, (Long) d);
            else if (d instanceof Integer) value = sp.getInt(key, (Integer) d);
            else if (d instanceof Float) value = sp.getFloat(key, (Float) d);
            else value = sp.getString(key, (String) d);
            pendingLoad = false;
        }
        return value;
    }

    public void setValue(Object newValue) {
        value = newValue;
        pendingLoad = false;
        SharedPreferences.Editor e = prefs().edit();
        // Any value that is not Boolean, Long, Integer or Float is stored through toString. A null
        // is passed to putString, which removes the key.
        if (newValue instanceof Boolean) e.putBoolean(key, (Boolean) newValue);
        else if (newValue instanceof Long) e.putLong(key, (Long) newValue);
        else if (newValue instanceof Integer) e.putInt(key, (Integer) newValue);
        else if (newValue instanceof Float) e.putFloat(key, (Float) newValue);
        else e.putString(key, newValue == null ? null : newValue.toString());
        // apply writes in the background, but value is already set, so getValue returns the new
        // value at once.
        e.apply();
    }
}
