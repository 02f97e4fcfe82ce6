package com.callevex.music.player.mp3.audio.view

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.service.MusicPlayService

/**
 * A screen's hold on the music service: binds MusicPlayService (creating it when needed) and
 * sends it the player's commands, through the same handler messages the notification uses
 * (201 previous, 202 next, 203 play/pause, 205 favourite). onConnected runs each time the service
 * connects.
 */
class PlaybackHandle(val context: Context, private val onConnected: () -> Unit) : ServiceConnection {

    var service: MusicPlayService? = null
        private set

    private var bound = false

    /** Binds the service unless already bound. */
    fun connect() {
        if (bound) return
        bound = context.bindService(Intent(context, MusicPlayService::class.java), this, Context.BIND_AUTO_CREATE)
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        service = (binder as? MusicServiceStub)?.controller as? MusicPlayService ?: MusicPlayService.instance
        if (service != null) onConnected()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        service = null
    }

    /** Unbinds the service; the next connect binds it again. */
    fun release() {
        if (bound) {
            bound = false
            context.unbindService(this)
        }
        service = null
    }

    fun playOrPause() {
        service?.getMainHandler()?.sendEmptyMessage(203)
    }

    fun playNext() {
        service?.getMainHandler()?.sendEmptyMessage(202)
    }

    fun playPrevious() {
        service?.getMainHandler()?.sendEmptyMessage(201)
    }

    fun toggleFavorite() {
        service?.getMainHandler()?.sendEmptyMessage(205)
    }

    fun seekTo(positionMs: Long) {
        service?.getPlayer()?.seekTo(positionMs)
        service?.let { BasePlaybackService.postProgressUpdate(it) }
    }

    fun playAt(index: Int) {
        service?.playAt(index)
    }

    fun setPlayOrder(mode: PlayMode) {
        service?.setPlayOrder(mode)
    }

    /** Moves the service to the next play order (play all, shuffle, single, then play all again) and returns it. */
    fun switchPlayOrder(): PlayMode {
        val next = when (service?.getPlayOrder()) {
            PlayMode.PLAY_ALL -> PlayMode.SHUFFLE
            PlayMode.SHUFFLE -> PlayMode.SINGLE
            else -> PlayMode.PLAY_ALL
        }
        setPlayOrder(next)
        return next
    }

    fun setSpeed(speed: Float) {
        service?.setPlaybackSpeed(speed)
    }

    companion object {
        /** The icon of a play order: shuffle, single, else play all. */
        @JvmStatic
        fun orderIcon(mode: PlayMode?): Int = when (mode) {
            PlayMode.SHUFFLE -> R.drawable.icon_order_shuffle
            PlayMode.SINGLE -> R.drawable.icon_order_single
            else -> R.drawable.icon_order_sort
        }
    }
}
