package com.callevex.music.player.mp3.audio.view

import android.content.Context

/**
 * The user's settings, each kept in the app's settings file (PreferenceStore.PREFS_NAME) under its
 * own key.
 */
object AppSettings {

    /**
     * One setting: its key and the value it has until the user changes it. Reading and writing go
     * straight to the settings file.
     */
    class Setting<T : Any>(val key: String, val defaultValue: T) {

        @Suppress("UNCHECKED_CAST")
        var value: T
            get() {
                val prefs = prefs()
                if (!prefs.contains(key)) return defaultValue
                return when (defaultValue) {
                    is Boolean -> prefs.getBoolean(key, defaultValue)
                    is Int -> prefs.getInt(key, defaultValue)
                    is Long -> prefs.getLong(key, defaultValue)
                    is Float -> prefs.getFloat(key, defaultValue)
                    else -> prefs.getString(key, defaultValue.toString())
                } as T
            }
            set(newValue) {
                PreferenceStore.put(key, newValue)
            }

        fun value(): T = value

        fun get(): T = value

        /** For a Boolean setting: whether it is on. */
        fun isEnabled(): Boolean = value == true

        /** For a Boolean setting: turns it on or off. */
        @Suppress("UNCHECKED_CAST")
        fun setEnabled(enabled: Boolean) {
            value = enabled as T
        }

        private fun prefs() =
            AppComponent.getAppContext().getSharedPreferences(PreferenceStore.PREFS_NAME, Context.MODE_PRIVATE)
    }

    /** How the videos page lists videos: 0 as a list, 1 as a grid. */
    @JvmField
    val videoListLayout = Setting("setting_video_list_layout", 0)

    /** The same setting, as the videos list adapter reads it. */
    @JvmField
    val videoAppearance = videoListLayout

    /** The order of the videos page: one of the VIDEO_SORT_ constants. */
    @JvmField
    val videoSort = Setting("setting_video_sort", 0)

    const val VIDEO_SORT_DATE = 0
    const val VIDEO_SORT_NAME = 1
    const val VIDEO_SORT_SIZE = 2
    const val VIDEO_SORT_DURATION = 3

    /** Whether the video player shows its gesture guide. */
    @JvmField
    val videoGuideSetting = Setting("setting_video_guide", true)

    private val backgroundPlay = Setting("setting_background_play", false)

    private val showNotification = Setting("setting_show_notification", true)

    /** Whether songs may play together with other apps' audio. */
    @JvmField
    val playTogether = Setting("setting_play_together", false)

    /** Whether the volume is lowered while another app makes a short sound. */
    @JvmField
    val reduceVolume = Setting("setting_reduce_volume", false)

    /** Whether a video keeps playing when its player screen is left. */
    @JvmStatic
    fun getBackgroundPlay(): Setting<Boolean> = backgroundPlay

    /** Whether the video playback notification stays up. */
    @JvmStatic
    fun showNotificationPref(): Setting<Boolean> = showNotification

    /** Whether the next video plays after the playing one is deleted. */
    var switchPlayAfterDeletion: Boolean
        get() = Setting("setting_play_after_deletion", false).value
        set(value) {
            Setting("setting_play_after_deletion", false).value = value
        }

    @JvmStatic
    fun getInstance(): AppSettings = this
}
