package com.callevex.music.player.mp3.audio

import android.app.Application
import android.widget.Toast
import com.callevex.music.player.mp3.audio.view.BillingSetupTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The application. It makes itself reachable to the rest of the code (App.instance,
 * App.getInstance()) before anything else runs, then starts the billing set-up.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Billing (J16): BillingSetupTask is the compiled body of a suspend block on the scope.
        @Suppress("UNCHECKED_CAST")
        MainScope().launch(block = BillingSetupTask(this, null) as suspend CoroutineScope.() -> Unit)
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
