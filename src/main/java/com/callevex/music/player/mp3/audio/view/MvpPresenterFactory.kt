package com.callevex.music.player.mp3.audio.view

/** What a screen's createPresenter returns: its controller's presenter. */
interface MvpPresenterFactory
