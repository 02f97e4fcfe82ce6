/*
 * Wraps an Android DynamicsProcessing effect as an EqualizerEffect with default gain 0.0f and
 * level 4. createEffect reads the device channel count from a throwaway instance, then builds the
 * real effect from a config. logControlStatus copies preset bands into the shared eq field and
 * pushes that eq to every channel's post-EQ stage.
 */
package com.callevex.music.player.mp3.audio.view

import android.media.audiofx.AudioEffect
import android.media.audiofx.DynamicsProcessing
import com.basic.vbeqlibrary.equalizer.parameter.EqParameter
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset

class DynamicsEqualizerEffect(
    priority: Int
) : EqualizerEffect(priority, 0.0f, 4) {
    val eq: DynamicsProcessing.Eq = DynamicsProcessingFactory.createEq(priority)

    override fun createEffect(): AudioEffect {
        // The config passes priority as each of the three values after the channel count.
        DynamicsProcessingFactory.noOpReset()
        // A temporary instance is only used to read the channel count.
        val processing = DynamicsProcessingFactory.createProcessing()
        val channelCount = processing.channelCount
        processing.release()
        DynamicsProcessingFactory.noOp()
        val config = DynamicsProcessingFactory.createConfigBuilder(
            channelCount,
            priority,
            priority,
            priority
        ).build()
        DynamicsProcessingFactory.noOpReset()
        return DynamicsProcessingFactory.createProcessingWithConfig(config)
    }

    override fun logControlStatus(preset: EqParameterListPreset?) {
        super.logControlStatus(preset)
        // The band count starts at priority and is cut to the preset size, e.g. priority 5 with 3
        // parameters updates bands 0–2 only.
        var count = priority
        try {
            if (preset != null) {
                val size = preset.parameters.size
                if (count > size) count = size

                for (i in 0 until count) {
                    val band: EqParameter = preset.parameters[i]
                    eq.getBand(i).setEnabled(band.isEnabled)
                    eq.getBand(i).setCutoffFrequency(band.frequency)
                    eq.getBand(i).setGain(band.gain)
                }
            } else {
                // With no preset, each of the first priority bands has its gain reset instead of
                // being copied.
                for (i in 0 until count) {
                    DynamicsProcessingFactory.resetGain(eq.getBand(i))
                }
            }

            (effect as DynamicsProcessing).setPostEqAllChannelsTo(eq)

        } catch (th: Throwable) {
            // Any Throwable from band updates or the cast is caught here, so the method does not
            // throw.
            Result.failure<Unit>(th)
        }
    }
}
