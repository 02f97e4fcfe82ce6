package com.callevex.music.player.mp3.audio.view

/**
 * Process-wide start-up state.
 */
object AppConfig {

    /** Preference key set once the loading screen has run. */
    const val PREF_KEY_LOADED = "key_app_loaded"

    /** Set while the loading screen's animation runs. */
    @JvmStatic
    var isLoading = false

    /** Set once the app has gone through its loading screen in this process. */
    @JvmStatic
    var isStarted = false

    /** Whether the next successful video playback is still to be reported. */
    @JvmStatic
    var reportPlaySuccess = true
}
