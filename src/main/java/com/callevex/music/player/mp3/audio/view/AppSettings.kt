package com.callevex.music.player.mp3.audio.view

import android.content.Context
import com.callevex.music.player.mp3.audio.App

/**
 * The app's settings, kept in the "app_settings" preferences.
 */
object AppSettings {

    private fun prefs() = App.getInstance().getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    /** An Int setting stored under key. */
    open class IntSetting(val key: String, private val default: Int) {
        var value: Int
            get() = prefs().getInt(key, default)
            set(v) {
                prefs().edit().putInt(key, v).apply()
            }

        fun value(): Int = value
    }

    /** How the videos tab shows videos: 0 list, 1 grid. */
    val videoListLayout = IntSetting("video_list_layout", 0)

    /** The same setting, as the video rows read it. */
    val videoAppearance = videoListLayout

    /** The order of the videos tab: one of the VIDEO_SORT_ constants. */
    val videoSort = IntSetting("video_sort", 0)

    const val VIDEO_SORT_DATE = 0
    const val VIDEO_SORT_NAME = 1
    const val VIDEO_SORT_SIZE = 2
    const val VIDEO_SORT_DURATION = 3

    /** A Boolean setting stored under key. */
    open class BoolSetting(val key: String, private val default: Boolean) {
        fun isEnabled(): Boolean = prefs().getBoolean(key, default)

        fun setEnabled(enabled: Boolean) {
            prefs().edit().putBoolean(key, enabled).apply()
        }
    }

    /** Keep playing while another app plays sound (settings, playback page). */
    val playTogether: Lazy<BoolSetting> = lazy { BoolSetting("play_together", false) }

    /** Lower the volume, rather than pause, while another app briefly plays sound. */
    val reduceVolume: Lazy<BoolSetting> = lazy { BoolSetting("reduce_volume", true) }
}
