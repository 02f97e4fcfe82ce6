package com.callevex.music.player.mp3.audio.view

import android.content.Context
import com.callevex.music.player.mp3.audio.App

/**
 * App-wide objects: the application context and the mini-player presenter that every
 * music-controller screen shares.
 */
class AppComponent private constructor() {

    /**
     * The shared mini-player presenter (a MusicPlayerController.MvpPresenterImp), built on first
     * use, with the app's mini-player view (VhMusicMiniPlayer2).
     */
    val musicPlayerLazy: Lazy<Any> = lazy {
        com.callevex.music.player.mp3.audio.ui.viewholder.view.VhMusicMiniPlayer2(getAppContext()).getPresenter()
    }

    companion object {
        private val shared by lazy { AppComponent() }

        @JvmStatic
        fun getInstance(): AppComponent = shared

        @JvmStatic
        fun getAppContext(): Context = App.getInstance()
    }
}
