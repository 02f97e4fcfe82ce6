package com.callevex.music.player.mp3.audio.ui.base

import androidx.viewbinding.ViewBinding
import com.basic.withviewbinding.BasicActivity
import com.callevex.music.player.mp3.audio.view.AdManager
import com.callevex.music.player.mp3.audio.view.AdPlacement

/**
 * Base of the app's screens: a BasicActivity (binding, handler, initView/initData/startAnimations)
 * that can show a full-screen ad before going on.
 *
 * The ad is the interstitial of an AdPlacement, shown through AdManager; with no placement, or
 * no ad ready, onDone runs at once.
 */
abstract class BaseActivity<VB : ViewBinding> : BasicActivity<VB>() {

    /**
     * Shows the interstitial of placement (tagged tag for the logs) if one is ready, then runs
     * onDone.
     */
    open fun showAd(placement: Any?, tag: String, onDone: () -> Any?) {
        if (placement is AdPlacement) {
            AdManager.instance().showInterstitial(this, placement, tag) { onDone() }
        } else {
            onDone()
        }
    }

    open fun showInterstitialAd(placement: Any?, tag: String, onDone: () -> Any?) {
        showAd(placement, tag, onDone)
    }
}
