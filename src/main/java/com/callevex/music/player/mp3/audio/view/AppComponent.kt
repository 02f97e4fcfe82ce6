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
     * use. TODO(mini-player, J3): build it from VhMusicAniCoverBaseMiniPlayer once that compiles;
     * until then reading it fails.
     */
    val musicPlayerLazy: Lazy<Any> = lazy {
        throw IllegalStateException("The mini-player is not in the build yet")
    }

    companion object {
        private val shared by lazy { AppComponent() }

        @JvmStatic
        fun getInstance(): AppComponent = shared

        @JvmStatic
        fun getAppContext(): Context = App.getInstance()
    }
}
