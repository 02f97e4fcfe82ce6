package com.callevex.music.player.mp3.audio.mvp.activity

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.ui.viewholder.controller.MusicPlayerController
import com.callevex.music.player.mp3.audio.view.AdPlacement
import com.callevex.music.player.mp3.audio.view.AppComponent
import com.callevex.music.player.mp3.audio.view.InterstitialCallback
import java.lang.ref.WeakReference

/**
 * A screen that hosts the music controls. Its layout may hold a ViewGroup with the id
 * musicPlayerParent, the slot the mini-player attaches to (the mini-player finds it by that id).
 */
abstract class BaseMusicControllerActivity<P : Any, VB : ViewBinding> : BaseMvpActivity<P, VB>() {

    /**
     * The mini-player slot of this screen, or null when the layout has none.
     */
    val musicPlayerParent: ViewGroup?
        get() = window.decorView.findViewById(R.id.musicPlayerParent)

    /**
     * Shows the equalizer's interstitial (tagged tag in the logs) if one is ready, then runs
     * onDone. The one caller is the mini-player's EQ button ("Inter_Equalizer").
     */
    open fun showInterstitial(tag: String, onDone: () -> Any?) {
        showInterstitialAd(AdPlacement.EQUALIZER_INTER, tag, onDone)
    }

    fun showInterstitial(tag: String, callback: InterstitialCallback?) {
        showInterstitial(tag) { callback?.invoke() }
    }

    /** Shows the playing list of this screen; screens without one do nothing. */
    open fun showPlayingList() {}

    /**
     * The shared mini-player joins this screen's musicPlayerParent (when it has one) and shows
     * the playing song.
     */
    override fun onResume() {
        super.onResume()
        if (musicPlayerParent != null) {
            val presenter = AppComponent.getInstance().musicPlayerLazy.value as MusicPlayerController.MvpPresenterImp
            presenter.activityRef = WeakReference(this)
            presenter.bindView()
        }
    }
}
