package com.callevex.music.player.mp3.audio.ui.activity.mvpactivity

import com.basic.localmusic.bean.Song
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.ActivityMusicPlayingBinding
import com.callevex.music.player.mp3.audio.databinding.IncludeMusicPlayingTitleBinding
import com.callevex.music.player.mp3.audio.databinding.LayoutPlayingActivityControlBinding
import com.callevex.music.player.mp3.audio.databinding.LayoutPlayingActivityMenuListBinding
import com.callevex.music.player.mp3.audio.eq.activity.EqMainActivity
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMusicControllerActivity
import com.callevex.music.player.mp3.audio.ui.dialog.DialogChangePlaybackSpeed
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
 * The now-playing screen: the playing song's title, play/pause, previous/next, play order, the
 * playing list and the menu (favourite, equalizer, speed), over the music service. The pager (viewPager/tabLayout) is the
 * place of the song page (MusicPlayingBaseFragment in the cover style) and the lyrics page; until
 * those fragments are in the build the screen's own control bar (layout_playing_activity_control,
 * the song page's bar) drives the player.
 */
open class MusicPlayingPlanAActivity : BaseMusicControllerActivity<Any, ActivityMusicPlayingBinding>() {

    val handle: PlaybackHandle by lazy { PlaybackHandle(applicationContext) { showState() } }

    val controlBinding: LayoutPlayingActivityControlBinding by lazy { LayoutPlayingActivityControlBinding.bind(binding.root) }

    val menuListBinding: LayoutPlayingActivityMenuListBinding by lazy { LayoutPlayingActivityMenuListBinding.bind(binding.root) }

    val titleBinding: IncludeMusicPlayingTitleBinding by lazy { IncludeMusicPlayingTitleBinding.bind(binding.root.findViewById(R.id.layoutTitle)) }

    val speedDialog: DialogChangePlaybackSpeed by lazy { DialogChangePlaybackSpeed(this) { handle.setSpeed(it) } }

    val playingList: PopDialogPlayingList by lazy { PopDialogPlayingList(this, handle) }

    /** Shows the music service's queue; a tap there plays that song. */
    fun showPlayingList() {
        playingList.show()
    }

    override fun initView() {
        binding.layoutClose.setOnClickListener { finish() }
        binding.viewCloseClick.setOnClickListener { finish() }
        controlBinding.layoutPrevious.setOnClickListener {
            Analytics.logEvent("playing_page_click", "pre_song")
            handle.playPrevious()
        }
        controlBinding.layoutNext.setOnClickListener {
            Analytics.logEvent("playing_page_click", "next_song")
            handle.playNext()
        }
        controlBinding.ivPlayState.setOnClickListener {
            Analytics.logEvent("playing_page_click", if (controlBinding.ivPlayState.isSelected) "pause" else "play")
            handle.playOrPause()
        }
        controlBinding.layoutOrder.setOnClickListener {
            // PLAY_ALL, then SHUFFLE, then SINGLE, then PLAY_ALL again.
            val next = when (handle.service?.getPlayOrder()) {
                PlayMode.PLAY_ALL -> PlayMode.SHUFFLE
                PlayMode.SHUFFLE -> PlayMode.SINGLE
                else -> PlayMode.PLAY_ALL
            }
            handle.setPlayOrder(next)
        }
        menuListBinding.layoutFavorite.setOnClickListener { handle.toggleFavorite() }
        menuListBinding.layoutEq.setOnClickListener { EqMainActivity.start(this) }
        menuListBinding.layoutSpeed.setOnClickListener {
            Analytics.logEvent("playing_page_click", "play_speed")
            speedDialog.show()
            speedDialog.speedAdapter.setSelectedItem(handle.service?.playbackSpeed ?: 1.0f)
        }
        controlBinding.layoutPlayingMusicList.setOnClickListener { showPlayingList() }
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

    /** Shows the service's song, playing state and play order. */
    fun showState() {
        val service = handle.service ?: return
        showSong(service.getPlayingSong())
        controlBinding.ivPlayState.isSelected = service.getPlayer().getPlayWhenReady()
        showPlayOrder(service.getPlayOrder())
    }

    fun showSong(song: Song?) {
        titleBinding.tvTitle.text = song?.title?.trim() ?: ""
    }

    fun showPlayOrder(mode: PlayMode) {
        controlBinding.ivOrder.setImageResource(
            when (mode) {
                PlayMode.SHUFFLE -> R.drawable.icon_order_shuffle
                PlayMode.SINGLE -> R.drawable.icon_order_single
                else -> R.drawable.icon_order_sort
            }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GenericMessage) {
        if (event.type == MusicSourceEvent.PlayingMusicChanged) {
            showSong(event.data as Song?)
            if (playingList.isShowing) playingList.setCurrentSong(event.data as Song?)
        }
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
