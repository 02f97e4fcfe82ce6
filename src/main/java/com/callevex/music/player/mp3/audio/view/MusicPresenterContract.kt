package com.callevex.music.player.mp3.audio.view

/**
 * What a player view hands out as its presenter: the presenter can let go of its hold on the
 * music service (releaseController) and finish its pending work (resolveUnit).
 */
interface MusicPresenterContract {
    fun releaseController()
    fun resolveUnit()
}
