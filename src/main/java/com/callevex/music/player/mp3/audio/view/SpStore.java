package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.content.SharedPreferences;

import com.callevex.music.player.mp3.audio.App;

/** The app's preferences "BasicSp", created once. */
public final class SpStore {
    public static volatile SharedPreferences sharedPreferences;
    public static final Object lock = new Object();

    private SpStore() {
    }

    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Stores value (String, Boolean, Long, Integer or Float) under key in "BasicSp". */
    public static void savePreference(Object value, String key) {
        SharedPreferences.Editor e = getPreferences(App.getInstance(), "BasicSp").edit();
        if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
        else if (value instanceof Long) e.putLong(key, (Long) value);
        else if (value instanceof Integer) e.putInt(key, (Integer) value);
        else if (value instanceof Float) e.putFloat(key, (Float) value);
        else e.putString(key, value == null ? null : value.toString());
        e.apply();
    }
}
