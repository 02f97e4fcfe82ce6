package com.callevex.music.player.mp3.audio.view

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView

/** Play/pause and seeking for the video player. */
object SeekHelper {

    /** Pauses a playing player; otherwise plays, from the start when it had ended. */
    fun togglePlayPause(playerView: PlayerView) {
        val player = playerView.player ?: return
        if (player.isPlaying) {
            player.pause()
        } else {
            if (player.playbackState == Player.STATE_ENDED) {
                player.seekToDefaultPosition()
            }
            player.play()
        }
    }

    /**
     * Seeks forward to position. A long video (two minutes or more) seeks in whole seconds, so
     * repeated steps land on the same frames; a short one seeks to the exact position.
     */
    fun fastForward(player: Player, position: Long, isLongVideo: Boolean) {
        val duration = player.duration
        val target = if (duration != C.TIME_UNSET) position.coerceAtMost(duration) else position
        player.seekTo(if (isLongVideo) target / 1000 * 1000 else target)
    }

    /** Seeks back to position, never below 0; long videos in whole seconds as in fastForward. */
    fun rewind(player: Player, position: Long, isLongVideo: Boolean) {
        val target = position.coerceAtLeast(0L)
        player.seekTo(if (isLongVideo) target / 1000 * 1000 else target)
    }
}
