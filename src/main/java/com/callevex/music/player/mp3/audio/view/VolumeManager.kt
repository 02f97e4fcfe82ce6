package com.callevex.music.player.mp3.audio.view

import android.media.AudioManager

/** The media (music stream) volume, read and set in the stream's own steps. */
class VolumeManager(val audioManager: AudioManager) {

    /** The current media volume, in steps from 0 to the stream's maximum. */
    val level: Float
        get() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()

    /** Sets the media volume to value, kept within 0..max; showUi shows the system volume panel. */
    fun setVolume(value: Float, showUi: Boolean) {
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            value.toInt().coerceIn(0, max),
            if (showUi) AudioManager.FLAG_SHOW_UI else 0,
        )
    }
}
