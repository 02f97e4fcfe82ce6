package com.callevex.music.player.mp3.audio.mvp.activity

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.callevex.music.player.mp3.audio.R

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
     * Shows the interstitial tagged tag (if one is ready), then runs onDone.
     */
    open fun showInterstitial(tag: String, onDone: () -> Any?) {
        showInterstitialAd(null, tag, onDone)
    }
}
