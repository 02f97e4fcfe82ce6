package com.callevex.music.player.mp3.audio.ui.base

import androidx.viewbinding.ViewBinding
import com.basic.withviewbinding.BasicActivity

/**
 * Base of the app's screens: a BasicActivity (binding, handler, initView/initData/startAnimations)
 * that can show a full-screen ad before going on.
 *
 * No ad SDK is built in, so showAd and showInterstitialAd take the no-ad path and run onDone at
 * once. TODO(ads): route both through the interstitial manager once the ad code compiles.
 */
abstract class BaseActivity<VB : ViewBinding> : BasicActivity<VB>() {

    /**
     * Shows the interstitial of placement (tagged tag for the logs) if one is ready, then runs
     * onDone.
     */
    open fun showAd(placement: Any?, tag: String, onDone: () -> Any?) {
        onDone()
    }

    open fun showInterstitialAd(placement: Any?, tag: String, onDone: () -> Any?) {
        showAd(placement, tag, onDone)
    }
}
