package com.callevex.music.player.mp3.audio.view

/**
 * The ad unit id of a named ad slot ("12music_player_search") in the ad settings. The ids are
 * hidden in this source (their bytes are stripped), so none is known: every slot gets the empty
 * id of its AdPlacement, which no ad fills.
 */
object AdIdProvider {
    @JvmStatic
    fun getAdUnitId(adSettings: AdIds?, slotName: String): String = AdPlacement.NATIVE.adUnitId
}
