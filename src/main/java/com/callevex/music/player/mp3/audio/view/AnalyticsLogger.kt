package com.callevex.music.player.mp3.audio.view

/**
 * Another entry to the app's analytics events (see Analytics).
 */
object AnalyticsLogger {

    @JvmStatic
    fun logEvent(event: String) = Analytics.logEvent(event)

    @JvmStatic
    fun logEvent(event: String, value: String) = Analytics.logEvent(event, value)
}
