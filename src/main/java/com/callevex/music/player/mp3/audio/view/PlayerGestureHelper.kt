/*
 * onDown snapshots volume, brightness and position; onScroll fixes one mode per gesture from the
 * first movement and measures every step against those snapshots, not against the previous step.
 * Volume and brightness change live, while a seek is only previewed through the callback and
 * committed by finishGesture when the touch listener sees the finger lift or the gesture
 * cancelled. mode and seekTarget are the state shared between the detector and the touch listener.
 */
package com.callevex.music.player.mp3.audio.view

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.media3.common.C
import com.callevex.music.player.mp3.audio.ui.activity.VideoPlayerActivity
import kotlin.math.abs

/**
 * The player view's gestures: a vertical swipe on the right half changes the volume, on the left
 * half the screen brightness; a horizontal swipe seeks (the full width is 100 seconds), applied
 * when the finger lifts; a double tap plays or pauses. A single tap is left to the player view,
 * which shows or hides its controls.
 */
class PlayerGestureHelper(
    private val activity: VideoPlayerActivity,
    private val volumeManager: VolumeManager,
    private val callback: GestureCallback,
) {
    private var mode = MODE_NONE
    private var startVolume = 0f
    private var startBrightness = 0.5f
    private var startPosition = 0L
    private var seekTarget = -1L

    private val detector = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            mode = MODE_NONE
            startVolume = volumeManager.level
            val windowBrightness = activity.window.attributes.screenBrightness
            // A negative window brightness means no override is set, so the swipe starts from the
            // middle, 0.5.
            startBrightness = if (windowBrightness < 0f) 0.5f else windowBrightness
            startPosition = activity.playerView.player?.currentPosition ?: 0L
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            val down = e1 ?: return false
            val view = activity.playerView
            // A view without size would divide by zero below.
            if (view.width == 0 || view.height == 0) return false
            val dx = e2.x - down.x
            val dy = e2.y - down.y
            if (mode == MODE_NONE) {
                mode = when {
                    // Decided once per gesture; a tie between dx and dy picks volume or
                    // brightness.
                    abs(dx) > abs(dy) -> MODE_SEEK
                    down.x > view.width / 2f -> MODE_VOLUME
                    else -> MODE_BRIGHTNESS
                }
            }
            when (mode) {
                MODE_VOLUME -> {
                    val max = volumeManager.audioManager.getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC)
                    // The full view height spans the stream's whole range: e.g. height 1000, max
                    // 15, a 500-pixel swipe up (dy -500) adds 7.5 to the start level.
                    volumeManager.setVolume(startVolume - dy / view.height * max, false)
                    callback.onVolumeChanged()
                }

                MODE_BRIGHTNESS -> {
                    // E.g. from 0.5, a 250-pixel swipe up on a 1000-pixel view gives 0.75; the
                    // floor of 0.01 keeps it above zero.
                    val brightness = (startBrightness - dy / view.height).coerceIn(0.01f, 1f)
                    activity.window.attributes = activity.window.attributes.apply { screenBrightness = brightness }
                    callback.onBrightnessChanged(brightness)
                }

                MODE_SEEK -> {
                    val player = view.player ?: return false
                    val duration = player.duration.takeIf { it != C.TIME_UNSET } ?: return false
                    // E.g. width 2000, dx 500: 25,000 ms past the start position, clamped into
                    // 0..duration.
                    seekTarget = (startPosition + (dx / view.width * SEEK_RANGE_MS).toLong()).coerceIn(0L, duration)
                    callback.onSeekMoved(seekTarget, duration)
                }
            }
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            callback.onDoubleTap()
            return true
        }
    })

    /**
     * detector is declared above, so it already exists when attach installs the listener.
     */
    init {
        attach()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun attach() {
        activity.playerView.setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
            // Read before finishGesture resets mode, so the lift ending a swipe is still consumed.
            val inGesture = mode != MODE_NONE
            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                finishGesture()
            }
            // A swipe keeps its events (and its final lift) from the player view's tap handling.
            inGesture
        }
    }

    private fun finishGesture() {
        // seekTarget stays -1 unless a preview ran with a known duration.
        if (mode == MODE_SEEK && seekTarget >= 0) {
            activity.playerView.player?.let { player ->
                if (seekTarget > startPosition) {
                    SeekHelper.fastForward(player, seekTarget, activity.isLongVideo())
                } else {
                    // A target equal to the start position also lands here.
                    SeekHelper.rewind(player, seekTarget, activity.isLongVideo())
                }
            }
        }
        if (mode != MODE_NONE) {
            callback.onGestureEnd()
        }
        mode = MODE_NONE
        seekTarget = -1L
    }

    /** A new video is playing: any swipe in progress starts over from its position. */
    fun refresh() {
        mode = MODE_NONE
        seekTarget = -1L
        startPosition = activity.playerView.player?.currentPosition ?: 0L
    }

    private companion object {
        const val MODE_NONE = 0
        const val MODE_VOLUME = 1
        const val MODE_BRIGHTNESS = 2
        const val MODE_SEEK = 3
        const val SEEK_RANGE_MS = 100_000f
    }
}
