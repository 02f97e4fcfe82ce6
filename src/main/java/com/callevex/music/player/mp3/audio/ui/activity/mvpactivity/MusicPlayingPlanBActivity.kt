/*
 * Connects a PlaybackHandle to the music service. Each time the handle reports the connection,
 * showState copies the service's song, position, play state and play order into the views. After
 * that, EventBus events keep the views current: a song change refills the title, artist, duration
 * and cover, and progress, play-state and order events each update their own view. The seek bar
 * writes back to the service only on release. While the user drags, updateProgressEnabled blocks
 * service ticks and the position text follows the drag. initData connects the handle and onDestroy
 * unregisters and releases it.
 */
package com.callevex.music.player.mp3.audio.ui.activity.mvpactivity

import android.widget.ImageView
import android.widget.SeekBar

import com.basic.localmusic.bean.Song
import com.callevex.music.player.mp3.audio.databinding.ActivityMusicPlayingPlanBBinding
import com.callevex.music.player.mp3.audio.databinding.LayoutPlayingActivityControlBBinding
import com.callevex.music.player.mp3.audio.databinding.LayoutPlayingActivityMenuListBBinding
import com.callevex.music.player.mp3.audio.eq.activity.EqMainActivity
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogPlayingList
import com.callevex.music.player.mp3.audio.view.Analytics
import com.callevex.music.player.mp3.audio.view.GenericMessage
import com.callevex.music.player.mp3.audio.view.MusicSourceEvent
import com.callevex.music.player.mp3.audio.view.PlayMode
import com.callevex.music.player.mp3.audio.view.PlaybackHandle
import com.callevex.music.player.mp3.audio.view.PlayingEvent
import com.callevex.music.player.mp3.audio.view.PlayingEventType

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The one-page now-playing screen (plan B): title and artist, the seek bar with the position and
 * the duration, play/pause, previous/next, play order, the playing list and the menu (favourite,
 * equalizer), over the music service.
 */
open class MusicPlayingPlanBActivity : MusicPlayingBaseActivity<Any, ActivityMusicPlayingPlanBBinding>() {

    /**
     * The connection callback runs showState, so the screen reflects the service as soon as it is
     * reached.
     */
    val handle: PlaybackHandle by lazy { PlaybackHandle(applicationContext) { showState() } }

    val controlBinding: LayoutPlayingActivityControlBBinding by lazy { LayoutPlayingActivityControlBBinding.bind(binding.root) }

    val menuListBinding: LayoutPlayingActivityMenuListBBinding by lazy { LayoutPlayingActivityMenuListBBinding.bind(binding.root) }

    /**
     * Shares this screen's handle, so taps in the queue act through the same service connection.
     */
    val playingList: PopDialogPlayingList by lazy { PopDialogPlayingList(this, handle) }

    /** Cleared while the user drags the seek bar, so playback ticks do not move the thumb. */
    var updateProgressEnabled = true

    override fun getFadeInView(): ImageView = binding.ivFgBlurCover

    override fun getFadeOutView(): ImageView = binding.ivBgBlurCover

    override fun initView() {
        binding.layoutClose.setOnClickListener { finish() }
        binding.viewCloseClick.setOnClickListener { finish() }
        controlBinding.layoutPrevious.setOnClickListener { handle.playPrevious() }
        controlBinding.layoutNext.setOnClickListener { handle.playNext() }
        controlBinding.ivPlayState.setOnClickListener { handle.playOrPause() }
        controlBinding.layoutOrder.setOnClickListener {
            handle.switchPlayOrder()
        }
        controlBinding.layoutPlayingMusicList.setOnClickListener { playingList.show() }
        menuListBinding.layoutFavorite.setOnClickListener { handle.toggleFavorite() }
        menuListBinding.layoutEq.setOnClickListener { EqMainActivity.start(this) }
        binding.acsbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags update the text here. Programmatic changes come from
                // showProgress, which sets the text itself.
                if (fromUser) binding.tvCurrentProgress.text = formatTime(progress.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                updateProgressEnabled = false
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                updateProgressEnabled = true
                Analytics.logEvent("playing_page_click", "seek")
                // The progress value is in ms, because showSong sets the bar's max to the song
                // duration in ms.
                handle.seekTo(seekBar.progress.toLong())
            }
        })
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        handle.connect()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        handle.release()
        super.onDestroy()
    }

    fun showState() {
        // Does nothing until the service is connected. The handle's callback calls this again once
        // it is.
        val service = handle.service ?: return
        showSong(service.getPlayingSong())
        showProgress(service.getPlayer().getCurrentPosition())
        controlBinding.ivPlayState.isSelected = service.getPlayer().getPlayWhenReady()
        showPlayOrder(service.getPlayOrder())
    }

    fun showSong(song: Song?) {
        binding.layoutTitle.tvTitle.text = song?.title?.trim() ?: ""
        binding.tvArtist.text = song?.artist?.trim() ?: ""
        // A song with no duration gives a max of 0. toInt is enough for positions up to about 24.8
        // days, since 2^31 ms is roughly that long.
        binding.acsbProgress.max = (song?.duration ?: 0L).toInt()
        binding.tvDuration.text = formatTime(song?.duration ?: 0L)
        // Every song change also cross-fades the background to the new cover.
        loadCover(song?.albumArtUri)
    }

    fun showProgress(position: Long) {
        // Skipped while the thumb is held, so ticks don't fight the drag. The first tick after
        // release moves the thumb to the service's position.
        if (!updateProgressEnabled) return
        binding.acsbProgress.progress = position.toInt()
        binding.tvCurrentProgress.text = formatTime(position)
    }

    fun showPlayOrder(mode: PlayMode) {
        // PlaybackHandle.orderIcon picks the drawable for the mode.
        controlBinding.ivOrder.setImageResource(PlaybackHandle.orderIcon(mode))
    }

    /** m:ss of a position in ms. */
    fun formatTime(ms: Long): String {
        // For example, 125500 ms becomes 125 s and shows as 2:05. Minutes are never split into
        // hours, so 3725000 ms shows as 62:05.
        val seconds = ms / 1000
        return String.format("%d:%02d", seconds / 60, seconds % 60)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GenericMessage) {
        // The event carries the new song, which may be null. A null song clears the texts and sets
        // the bar and duration to 0.
        if (event.type == MusicSourceEvent.PlayingMusicChanged) showSong(event.data as Song?)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicPlayingMessageEvent(event: PlayingEvent) {
        when (event.type) {
            // Each event type carries its own data: a Long position, a Boolean playing flag or a
            // PlayMode. Any other type is ignored.
            PlayingEventType.MusicPlayingProgressUpdated -> showProgress(event.data as Long)
            PlayingEventType.PlayerIsPlayingState -> controlBinding.ivPlayState.isSelected = event.data as Boolean
            PlayingEventType.MusicPlayOrderChanged -> showPlayOrder(event.data as PlayMode)
            else -> {}
        }
    }
}
