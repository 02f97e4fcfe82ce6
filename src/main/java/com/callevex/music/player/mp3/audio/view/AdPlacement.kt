package com.callevex.music.player.mp3.audio.view

/**
 * An ad placement of the app: the ad format and the ad unit id that serves it.
 *
 * The ad unit ids are not in this source (the program hides them and their bytes are stripped), so
 * each id is left empty rather than invented. A request for an empty id gets no fill, and the
 * screens go on without the ad.
 */
class AdPlacement(@JvmField val format: Int, @JvmField val adUnitId: String) {

    companion object {
        const val FORMAT_BANNER = 0
        const val FORMAT_INTERSTITIAL = 1
        const val FORMAT_NATIVE = 2
        const val FORMAT_APP_OPEN = 3

        /** The adaptive banner of the video folder and watch history screens. */
        @JvmField
        val BANNER = AdPlacement(FORMAT_BANNER, "")

        /** The adaptive banner under the mini-player ("Adaptive_All"). */
        @JvmField
        val miniPlayerBanner = AdPlacement(FORMAT_BANNER, "")

        /** The native ad of the search screen ("12music_player_search"). */
        @JvmField
        val NATIVE = AdPlacement(FORMAT_NATIVE, "")

        /** The interstitial shown when leaving the video player ("Inter_Video"). */
        @JvmField
        val VIDEO_INTER = AdPlacement(FORMAT_INTERSTITIAL, "")

        /** The interstitial shown before the equalizer ("Inter_Equalizer"). */
        @JvmField
        val EQUALIZER_INTER = AdPlacement(FORMAT_INTERSTITIAL, "")

        /** The app-open ad of the loading screen. */
        @JvmField
        val APP_OPEN = AdPlacement(FORMAT_APP_OPEN, "")
    }
}
