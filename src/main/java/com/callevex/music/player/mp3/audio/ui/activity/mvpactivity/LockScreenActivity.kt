/*
 * Shows the playing song over the keyguard and drives the music service through the presenter's
 * PlaybackHandle. initData registers with EventBus, registers a broadcast receiver for clock
 * changes and the home key, then connects the handle. onDestroy undoes all three. Service events
 * arrive on the main thread through the @Subscribe overrides, which pass them to the
 * LockScreenController.MvpView defaults that fill the title, artist, order icon and favourite. The
 * receiver never touches views itself: it posts messages to the base handler, and handleMessage
 * finishes the screen or refreshes the clock.
 */
package com.callevex.music.player.mp3.audio.ui.activity.mvpactivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat

import com.basic.localmusic.bean.Song
import com.bumptech.glide.Glide
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.ActivityLockScreenBinding
import com.callevex.music.player.mp3.audio.databinding.LayoutLockScreenActivityControlBinding
import com.callevex.music.player.mp3.audio.mvp.controller.PlayingController
import com.callevex.music.player.mp3.audio.ui.activity.controller.LockScreenController
import com.callevex.music.player.mp3.audio.ui.base.BaseActivity
import com.callevex.music.player.mp3.audio.view.GenericMessage
import com.callevex.music.player.mp3.audio.view.MusicDataMessage
import com.callevex.music.player.mp3.audio.view.PlayMode
import com.callevex.music.player.mp3.audio.view.PlaybackHandle
import com.callevex.music.player.mp3.audio.view.PlayingEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.text.DateFormat
import java.util.Date

/**
 * The lock-screen player: shown over the lock screen (view.ProviderFactory builds its intent
 * while the lock-screen setting is on) with the time and date, the playing song and its
 * controls (previous, play/pause, next, play order, favourite) over the music service; the
 * service's events reach it through LockScreenController.MvpView. The home key closes it
 * (message 101); the clock ticks (message 103) update the time.
 */
open class LockScreenActivity : BaseActivity<ActivityLockScreenBinding>(), LockScreenController.MvpView {

    /** Once the service is bound: its song and position, then its playing state and play order. */
    val presenter = object : PlayingController.MvpPresenterImp<LockScreenActivity>(this) {
        // A service that reports no play order is shown as PLAY_ALL.
        override fun bindView() {
            super.bindView()
            setPlaying(isPlaying())
            onPlayOrderChanged(getPlayOrder() ?: PlayMode.PLAY_ALL)
        }
    }

    /**
     * A getter rather than a stored value, so it always follows the presenter's current handle.
     */
    val handle: PlaybackHandle
        get() = presenter.handle

    /**
     * Binds the control layout inside the activity's root view on first use, which is after the
     * content view exists.
     */
    val controlBinding: LayoutLockScreenActivityControlBinding by lazy { LayoutLockScreenActivityControlBinding.bind(binding.root) }

    /**
     * Time ticks (103) and the home key (101), handed to this screen's handler, as
     * view.SystemEventReceiver's first branch does.
     */
    private val systemEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            when (intent?.action) {
                // The minute tick and a manual clock change both refresh the time.
                Intent.ACTION_TIME_TICK, Intent.ACTION_TIME_CHANGED -> handler.sendEmptyMessage(103)
                // Only the home key closes the screen. Other system-dialog closes, with another
                // reason or none, are ignored.
                Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> if ("homekey" == intent.getStringExtra("reason")) handler.sendEmptyMessage(101)
            }
        }
    }

    override fun initView() {
        // setShowWhenLocked exists from API 27. Older versions get the same effect from the window
        // flag.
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
        // Fills the clock at once instead of waiting up to a minute for the first tick.
        showTime()
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        val filter = IntentFilter(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        // ContextCompat applies the export flag on platform versions that require one when a
        // receiver is registered.
        ContextCompat.registerReceiver(this, systemEventReceiver, filter, ContextCompat.RECEIVER_EXPORTED)
        // Connecting last means the EventBus registration and the receiver are already live when
        // the service binds and bindView pushes its state.
        handle.connect()
    }

    override fun onDestroy() {
        // Pairs with the registration in initData. A receiver left registered would keep a
        // reference to this destroyed activity.
        unregisterReceiver(systemEventReceiver)
        EventBus.getDefault().unregister(this)
        handle.release()
        super.onDestroy()
    }

    override fun handleMessage(msg: Message): Boolean {
        // Returning true marks 101 and 103 as handled. Any other message returns false, so the
        // base handler can deal with it.
        when (msg.what) {
            101 -> finish()
            103 -> showTime()
            else -> return false
        }
        return true
    }

    fun showTime() {
        val now = Date()
        // SHORT time and FULL date follow the device locale, for example a short clock time and a
        // weekday-month-day-year date.
        binding.tvTime.text = DateFormat.getTimeInstance(DateFormat.SHORT).format(now)
        binding.tvDate.text = DateFormat.getDateInstance(DateFormat.FULL).format(now)
    }

    override fun getPresenter(): Any = presenter

    override fun getTitleView(): TextView = binding.layoutTitle.tvTitle

    override fun getArtistView(): TextView = binding.tvArtist

    override fun getOrderIcon(): ImageView = controlBinding.ivOrder

    override fun setPlaying(isPlaying: Boolean) {
        controlBinding.ivPlayState.isSelected = isPlaying
    }

    override fun setInList(inList: Boolean) {
        // Exactly one of the two icons is visible: the filled one when the song is in the list,
        // the outline one otherwise.
        controlBinding.ivFavorited.visibility = if (inList) View.VISIBLE else View.GONE
        controlBinding.ivFavorite.visibility = if (inList) View.GONE else View.VISIBLE
    }

    /** Title, artist and favourite (PlayingControllerEvents), and the cover. */
    override fun setSong(song: Song?) {
        super.setSong(song)
        // The placeholder shows while the cover loads, and also when the song or its cover is
        // null.
        Glide.with(this).load(song?.albumArtUri).placeholder(R.drawable.cover_expand_player_default).into(binding.ivCover)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(message: GenericMessage) = super.onMessageEvent(message)

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMusicDataMessageEvent(message: MusicDataMessage) = super.onMusicDataMessageEvent(message)

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMusicPlayingMessageEvent(event: PlayingEvent) = super.onMusicPlayingMessageEvent(event)
}
