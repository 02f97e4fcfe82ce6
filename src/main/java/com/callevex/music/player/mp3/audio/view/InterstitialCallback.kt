package com.callevex.music.player.mp3.audio.view

/**
 * What a screen does once its interstitial step is over (shown and closed, or none to show).
 */
fun interface InterstitialCallback {
    fun invoke()
}
