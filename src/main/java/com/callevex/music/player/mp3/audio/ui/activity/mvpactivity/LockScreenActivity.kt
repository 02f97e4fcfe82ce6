package com.callevex.music.player.mp3.audio.ui.activity.mvpactivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Message
import android.view.WindowManager
import androidx.core.content.ContextCompat

import com.basic.localmusic.bean.Song
import com.bumptech.glide.Glide
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.ActivityLockScreenBinding
import com.callevex.music.player.mp3.audio.databinding.LayoutLockScreenActivityControlBinding
import com.callevex.music.player.mp3.audio.ui.base.BaseActivity
import com.callevex.music.player.mp3.audio.view.GenericMessage
import com.callevex.music.player.mp3.audio.view.MusicSourceEvent
import com.callevex.music.player.mp3.audio.view.PlayMode
import com.callevex.music.player.mp3.audio.view.PlaybackHandle
import com.callevex.music.player.mp3.audio.view.PlayingEvent
import com.callevex.music.player.mp3.audio.view.PlayingEventType

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.text.DateFormat
import java.util.Date

/**
 * The lock-screen player: shown over the lock screen (view.ProviderFactory builds its intent
 * while the lock-screen setting is on) with the time and date, the playing song and its
 * controls (previous, play/pause, next, play order, favourite) over the music service. The home
 * key closes it (message 101); the clock ticks (message 103) update the time.
 */
open class LockScreenActivity : BaseActivity<ActivityLockScreenBinding>() {

    val handle: PlaybackHandle by lazy { PlaybackHandle(applicationContext) { showState() } }

    val controlBinding: LayoutLockScreenActivityControlBinding by lazy { LayoutLockScreenActivityControlBinding.bind(binding.root) }

    /**
     * Time ticks (103) and the home key (101), handed to this screen's handler, as
     * view.SystemEventReceiver's first branch does.
     */
    private val systemEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            when (intent?.action) {
                Intent.ACTION_TIME_TICK, Intent.ACTION_TIME_CHANGED -> handler.sendEmptyMessage(103)
                Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> if ("homekey" == intent.getStringExtra("reason")) handler.sendEmptyMessage(101)
            }
        }
    }

    override fun initView() {
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
        controlBinding.layoutPrevious.setOnClickListener { handle.playPrevious() }
        controlBinding.layoutNext.setOnClickListener { handle.playNext() }
        controlBinding.ivPlayState.setOnClickListener { handle.playOrPause() }
        controlBinding.layoutOrder.setOnClickListener {
            handle.switchPlayOrder()
        }
        controlBinding.layoutFavorite.setOnClickListener { handle.toggleFavorite() }
        showTime()
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        val filter = IntentFilter(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        ContextCompat.registerReceiver(this, systemEventReceiver, filter, ContextCompat.RECEIVER_EXPORTED)
        handle.connect()
    }

    override fun onDestroy() {
        unregisterReceiver(systemEventReceiver)
        EventBus.getDefault().unregister(this)
        handle.release()
        super.onDestroy()
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            101 -> finish()
            103 -> showTime()
            else -> return false
        }
        return true
    }

    fun showTime() {
        val now = Date()
        binding.tvTime.text = DateFormat.getTimeInstance(DateFormat.SHORT).format(now)
        binding.tvDate.text = DateFormat.getDateInstance(DateFormat.FULL).format(now)
    }

    /** Shows the service's song, playing state and play order. */
    fun showState() {
        val service = handle.service ?: return
        showSong(service.getPlayingSong())
        controlBinding.ivPlayState.isSelected = service.getPlayer().getPlayWhenReady()
        showPlayOrder(service.getPlayOrder())
    }

    fun showSong(song: Song?) {
        binding.layoutTitle.tvTitle.text = song?.title?.trim() ?: ""
        binding.tvArtist.text = song?.artist?.trim() ?: ""
        Glide.with(this).load(song?.albumArtUri).placeholder(R.drawable.cover_expand_player_default).into(binding.ivCover)
    }

    fun showPlayOrder(mode: PlayMode) {
        controlBinding.ivOrder.setImageResource(PlaybackHandle.orderIcon(mode))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GenericMessage) {
        if (event.type == MusicSourceEvent.PlayingMusicChanged) showSong(event.data as Song?)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicPlayingMessageEvent(event: PlayingEvent) {
        when (event.type) {
            PlayingEventType.PlayerIsPlayingState -> controlBinding.ivPlayState.isSelected = event.data as Boolean
            PlayingEventType.MusicPlayOrderChanged -> showPlayOrder(event.data as PlayMode)
            else -> {}
        }
    }
}
