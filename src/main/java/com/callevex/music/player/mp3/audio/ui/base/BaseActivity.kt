package com.callevex.music.player.mp3.audio.ui.base

import androidx.viewbinding.ViewBinding
import com.basic.withviewbinding.BasicActivity
import com.callevex.music.player.mp3.audio.view.AdManager

/**
 * Base of the app's screens: a BasicActivity (binding, handler, initView/initData/startAnimations)
 * that can show a full-screen ad before going on.
 *
 * Both go through the interstitial manager (view.AdManager).
 */
abstract class BaseActivity<VB : ViewBinding> : BasicActivity<VB>() {

    /**
     * Shows the interstitial of placement (tagged tag for the logs) if one is ready, then runs
     * onDone.
     */
    open fun showAd(placement: Any?, tag: String, onDone: () -> Any?) {
        AdManager.instance().showAd(this, placement, tag, onDone)
    }

    /**
     * Screens that set up in two steps (the video player) override these instead of
     * initView/initData: first the views (setUpPlayerViews), then what fills them (initViews).
     */
    override fun initView() {
        setUpPlayerViews()
    }

    override fun initData() {
        initViews()
    }

    open fun setUpPlayerViews() {}

    open fun initViews() {}

    open fun showInterstitialAd(placement: Any?, tag: String, onDone: () -> Any?) {
        showAd(placement, tag, onDone)
    }
}
