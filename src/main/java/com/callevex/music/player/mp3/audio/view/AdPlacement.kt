package com.callevex.music.player.mp3.audio.view

/**
 * An ad placement of the app: the ad unit id that serves it.
 *
 * The ad unit ids are not in this source (the program hides them and their bytes are stripped), so
 * each id is left empty rather than invented. A request for an empty id gets no fill, and the
 * screens go on without the ad.
 */
class AdPlacement(@JvmField val adUnitId: String) {

    companion object {
        /** The adaptive banner of the video folder and watch history screens. */
        @JvmField
        val BANNER = AdPlacement("")

        /** The adaptive banner under the mini-player ("Adaptive_All"). */
        @JvmField
        val miniPlayerBanner = AdPlacement("")

        /** The native ad of the search screen ("12music_player_search"). */
        @JvmField
        val NATIVE = AdPlacement("")

        /** The interstitial shown when leaving the video player ("Inter_Video"). */
        @JvmField
        val VIDEO_INTER = AdPlacement("")

        /** The interstitial shown before the equalizer ("Inter_Equalizer"). */
        @JvmField
        val EQUALIZER_INTER = AdPlacement("")
    }
}
