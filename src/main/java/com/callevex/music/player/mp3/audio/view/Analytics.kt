package com.callevex.music.player.mp3.audio.view

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's analytics events. An event with a value carries it as its one parameter, named like
 * the event: logEvent("main_page_click", "search") logs main_page_click {main_page_click=search}.
 */
object Analytics {

    @JvmStatic
    fun logEvent(event: String) {
        FirebaseAnalytics.getInstance(AppComponent.getAppContext()).logEvent(event, null)
    }

    @JvmStatic
    fun logEvent(event: String, value: String) {
        val params = Bundle()
        params.putString(event, value)
        FirebaseAnalytics.getInstance(AppComponent.getAppContext()).logEvent(event, params)
    }

    /** Logs that the screen named screenName was shown. */
    @JvmStatic
    fun logScreen(screenName: String) {
        logEvent("screen_view", screenName)
    }
}
