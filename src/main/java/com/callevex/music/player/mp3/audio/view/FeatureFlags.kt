package com.callevex.music.player.mp3.audio.view

import android.os.Build

/**
 * Switches read at start.
 */
object FeatureFlags {
    /** Deleting others' media needs the user's consent through an IntentSender from Android 11. */
    @JvmField
    val INTENT_SENDER_ENABLED = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /** The notification permission row of the advanced settings shows only where the permission exists (Android 13). */
    @JvmField
    val hideNotificationControl = Build.VERSION.SDK_INT < 33

    /** Whether a screen takes the delete-consent result through an ActivityResult launcher (as INTENT_SENDER_ENABLED). */
    @JvmField
    val resultEnabled = INTENT_SENDER_ENABLED

    /** The ad settings of the app (the ad ids); hidden in this source, so there are none. */
    @JvmStatic
    fun getAdSettings(context: android.content.Context): AdIds? = null
}
