package com.callevex.music.player.mp3.audio.view

/**
 * Process-wide state of the full-screen ad placements. Only what the loading screen uses is here;
 * the rest belongs to the ad code.
 */
object AdPlacement2 {

    /** Whether a full-screen ad is on screen now; the loading screen clears it before it leaves. */
    @JvmStatic
    var isShown = false

    /**
     * One-shot: when set, the next mini-player tap opens the now-playing screen without the
     * "Inter_Player" interstitial; the mini-player clears it.
     */
    @JvmStatic
    var skipPlayerInterstitial = false

    /** The interstitial shown before the now-playing screen ("Inter_Player"). */
    @JvmField
    val playerInterstitial = AdPlacement("")
}
