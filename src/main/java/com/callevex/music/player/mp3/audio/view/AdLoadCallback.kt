package com.callevex.music.player.mp3.audio.view

/**
 * Called once a native ad has loaded and been placed in its container.
 */
fun interface AdLoadCallback {
    fun onAdLoaded()
}
