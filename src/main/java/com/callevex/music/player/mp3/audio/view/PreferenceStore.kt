package com.callevex.music.player.mp3.audio.view

import android.content.Context

/**
 * The app's key-value settings file ("BasicSp").
 */
object PreferenceStore {

    const val PREFS_NAME = "BasicSp"

    /**
     * Stores value (Boolean, Int, Long, Float or String; anything else as its string) under key.
     * mode is the Context file mode (0, private); mask is the decompiled default-argument mask of
     * the call and changes nothing.
     */
    @JvmStatic
    fun put(key: String, value: Any, mode: Int = 0, mask: Int = 0) {
        val editor = AppComponent.getAppContext().getSharedPreferences(PREFS_NAME, mode).edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    @JvmStatic
    fun getBoolean(key: String, default: Boolean = false): Boolean =
        AppComponent.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(key, default)
}
