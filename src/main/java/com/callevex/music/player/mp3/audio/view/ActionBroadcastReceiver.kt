package com.callevex.music.player.mp3.audio.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the video service's broadcasts: "BroadcastActionClose" (close the app),
 * "BroadcastActionFloatingWindow" (open the floating window) and
 * "BroadcastActionCloseFloatingWindow" (close it).
 */
abstract class ActionBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "BroadcastActionClose" -> onCloseApp(intent)
            "BroadcastActionFloatingWindow" -> onEnableFloatingWindow(intent)
            "BroadcastActionCloseFloatingWindow" -> onCloseFloatingWindow(intent)
        }
    }

    abstract fun onCloseFloatingWindow(intent: Intent)

    abstract fun onCloseApp(intent: Intent)

    abstract fun onEnableFloatingWindow(intent: Intent)
}
