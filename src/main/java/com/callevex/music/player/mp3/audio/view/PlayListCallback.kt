package com.callevex.music.player.mp3.audio.view

import com.callevex.music.player.mp3.audio.mvp.controller.PlayingController

/**
 * Runs once a list was handed to the music service. Index 1 (the mini-player): the presenter
 * pushes the now playing song into its view.
 */
class PlayListCallback(val presenter: PlayingController.MvpPresenterImp<*>, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (index == 1) presenter.bindView()
        return Unit
    }
}
