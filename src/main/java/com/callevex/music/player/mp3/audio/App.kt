package com.callevex.music.player.mp3.audio

import android.app.Application
import android.widget.Toast

/**
 * The application. It makes itself reachable to the rest of the code (App.instance,
 * App.getInstance()) before anything else runs.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // TODO(coordinator): launch view.BillingSetupTask(this, null) here (billing init, J16)
        // once that class is in the build.
    }

    companion object {
        /** The toast shown last, cancelled before the next one is shown. */
        @JvmField
        var toast: Toast? = null

        @JvmField
        var instance: App? = null

        /** Foreground state, kept by the activity lifecycle callbacks. */
        @JvmField
        var appState = 0

        /** How far the app's start has got. */
        @JvmField
        var launchStage = 0

        @JvmStatic
        fun getInstance(): App = instance!!
    }
}
