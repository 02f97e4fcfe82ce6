/*
 * Drives a platform Equalizer on the music service's audio session. createEffect stores the
 * absolute value of the lowest band level as bandLevelLimit. logControlStatus then scales each
 * preset band gain against that limit and the inherited level, so the effect must already exist.
 */
package com.callevex.music.player.mp3.audio.view

import android.media.audiofx.AudioEffect
import android.media.audiofx.Equalizer
import com.basic.vbeqlibrary.equalizer.parameter.EqParameter
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset

/**
 * Equalizer-based effect; band gains are scaled to the device's band level range.
 */
class EqualizerEffect2(
    priority: Int,
    defaultGain: Float,
    level: Int,
) : EqualizerEffect(priority, defaultGain, level) {
    var bandLevelLimit: Short = 0
    override fun createEffect(): AudioEffect {
        // Uses priority Int.MAX_VALUE on the music service's audio session.
        val equalizer = Equalizer(Int.MAX_VALUE, AudioEffectManager.audioSessionId)
        val limitArray = equalizer.bandLevelRange
        bandLevelLimit = limitArray[0]
        // Example: a range of [-1500, 1500] gives a limit of 1500; a positive minimum is kept as
        // is.
        if (bandLevelLimit <= 0) bandLevelLimit = (-bandLevelLimit.toInt()).toShort()
        return equalizer
    }

    override fun logControlStatus(preset: EqParameterListPreset?) {
        super.logControlStatus(preset)
        try {
            // Only as many bands as both the device and the preset have are set.
            var count = (effect as Equalizer).numberOfBands.toInt()

            (effect as Equalizer).getBand(0)

            if (preset != null) {
                val size = preset.parameters.size
                if (count > size) count = size
                for (i in 0 until count) {
                    val band: EqParameter = preset.parameters[i]
                    // Gain is limit * gain / level, truncated, e.g. 1500 * 2 / 10 = 300; disabled
                    // bands get 0.
                    val gain: Short = if (band.isEnabled) (bandLevelLimit * band.gain / level).toInt().toShort() else 0
                    (effect as Equalizer).setBandLevel(i.toShort(), gain)
                }
            } else {
                // A null preset flattens every device band to level 0.
                for (i in 0 until count) {
                    (effect as Equalizer).setBandLevel(i.toShort(), 0.toShort())
                }
            }
        } catch (th: Throwable) {
            Result.failure<Unit>(th)
        }
    }
}
