package com.callevex.music.player.mp3.audio.view

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

import com.callevex.music.player.mp3.audio.databinding.LayoutBannerAdParentInMiniPlayerBinding
import com.callevex.music.player.mp3.audio.ui.viewholder.view.VhMusicAniCoverBaseMiniPlayer

/**
 * The rotating mini-player's lazy parts, by index: 0 the cover's rotation (one turn in 20 s,
 * repeating; made paused), 1 the banner-ad slot inside the player's root.
 */
class CoverAnimatorInit(val holder: VhMusicAniCoverBaseMiniPlayer<*>, val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 20_000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { holder.getRadiusCoverView().rotation = it.animatedValue as Float }
            start()
            pause()
        }
        else -> LayoutBannerAdParentInMiniPlayerBinding.bind(holder.binding.root)
    }
}
