package com.callevex.music.player.mp3.audio.view

import android.view.View
import com.callevex.music.player.mp3.audio.ui.activity.VideoPlayerActivity

/**
 * What the player's swipe and tap gestures (PlayerGestureHelper) show on the player screen: the
 * volume, brightness or seek readout in its dialog view, hidden a second after the finger lifts.
 */
class GestureCallback(val activity: VideoPlayerActivity) {

    fun onVolumeChanged() {
        activity.updateVolumeDialog()
    }

    /** brightness is the window brightness, 0..1. */
    fun onBrightnessChanged(brightness: Float) {
        showDialog(true, StringFormatter.format((brightness * 100).toInt(), "%"))
    }

    /** A horizontal swipe is heading for position (ms) of duration. */
    fun onSeekMoved(position: Long, duration: Long) {
        activity.markScrubInteraction()
        showDialog(false, "${formatTime(position)} / ${formatTime(duration)}")
    }

    fun onDoubleTap() {
        SeekHelper.togglePlayPause(activity.playerView)
    }

    fun onGestureEnd() {
        activity.hideDialogAfterDelay(1_000)
    }

    private fun showDialog(selected: Boolean, text: String) {
        activity.binding.dialogView.visibility = View.VISIBLE
        activity.binding.dialogView.isSelected = selected
        activity.binding.tvDialogTitle.isSelected = selected
        activity.binding.tvDialogTitle.setCompoundDrawablesRelative(null, null, null, null)
        activity.binding.tvDialogTitle.text = text
    }

    private fun formatTime(ms: Long): String {
        val seconds = ms.coerceAtLeast(0L) / 1000
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }
}
