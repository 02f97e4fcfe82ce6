package com.callevex.music.player.mp3.audio.ui.viewholder

import androidx.viewbinding.ViewBinding
import com.callevex.music.player.mp3.audio.view.hide

/**
 * The frame of a native ad (binding): it stays hidden until the screen shows a loaded ad in it.
 */
abstract class BaseNativeAd<VB : ViewBinding>(private val itemBinding: VB) {

    /** The ad unit id last asked for. */
    var adUnitId: String = ""
        private set

    fun getItemBinding(): VB = itemBinding

    /** Keeps adUnitId for the frame and hides it until an ad is shown. */
    fun loadAd(adUnitId: String) {
        this.adUnitId = adUnitId
        itemBinding.root.hide()
    }
}
