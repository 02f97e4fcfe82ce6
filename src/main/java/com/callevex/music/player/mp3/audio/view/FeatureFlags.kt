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
}
