package com.callevex.music.player.mp3.audio.ui.viewholder

import android.view.View
import com.callevex.music.player.mp3.audio.databinding.LayoutLifetimeCountDownBinding
import com.callevex.music.player.mp3.audio.view.ProductOffer

/**
 * The purchase screen's lifetime offer strip: shown with the lifetime price while the store
 * offers the lifetime product, hidden otherwise.
 */
class VhLifetimeCountDown(@JvmField val binding: LayoutLifetimeCountDownBinding) {

    fun bind(offer: ProductOffer?) {
        binding.root.visibility = if (offer != null) View.VISIBLE else View.GONE
        binding.tvTimeCountDown.text = offer?.product?.price ?: ""
    }
}
