package com.callevex.music.player.mp3.audio.view

import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionManager
import com.callevex.music.player.mp3.audio.databinding.LayoutBannerAdParentInMiniPlayerBinding

/**
 * What a screen does when its banner loads or gets no fill. `index` picks the screen:
 * 0 the mini-player (owner: the mini-player view holder), 1 the video folder detail
 * (owner: the banner container), 2 the watch history (owner: the activity).
 * Each case works on the banner container that AdManager2 hands in.
 */
class AdCallback(@JvmField val owner: Any, @JvmField val index: Int) {

    fun onAdLoaded(container: ViewGroup) {
        when (index) {
            0 -> {
                // The mini-player keeps the container 1 px high until a banner arrives; it then
                // grows to the banner's height, animated, and the click cover comes up.
                val parent = container.parent as? ViewGroup ?: return
                TransitionManager.beginDelayedTransition(parent)
                val layoutParams = container.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                container.layoutParams = layoutParams
                LayoutBannerAdParentInMiniPlayerBinding.bind(parent).layoutClickAdCover.visibility = View.VISIBLE
            }
            else -> container.visibility = View.VISIBLE
        }
    }

    fun onAdFailed(container: ViewGroup) {
        when (index) {
            0 -> {
                // The container stays collapsed; only the click cover is hidden.
                val parent = container.parent as? ViewGroup ?: return
                LayoutBannerAdParentInMiniPlayerBinding.bind(parent).layoutClickAdCover.visibility = View.GONE
            }
            else -> container.visibility = View.GONE
        }
    }
}
