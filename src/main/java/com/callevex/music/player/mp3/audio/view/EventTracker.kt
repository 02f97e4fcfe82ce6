package com.callevex.music.player.mp3.audio.view

/**
 * Another entry to the app's analytics events (see Analytics).
 */
object EventTracker {

    @JvmStatic
    fun track(event: String, value: String) = Analytics.logEvent(event, value)

    @JvmStatic
    fun log(event: String, value: String) = Analytics.logEvent(event, value)
}
