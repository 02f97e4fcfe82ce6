package com.callevex.music.player.mp3.audio.ui.activity.mvpactivity

import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.callevex.music.player.mp3.audio.databinding.ActivityMusicPlayingBinding
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.MusicPlayingLyricsFragment
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song.MusicPlayingSongDiscFragment
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogPlayingList
import com.callevex.music.player.mp3.audio.view.GenericMessage
import com.callevex.music.player.mp3.audio.view.MusicSourceEvent
import com.callevex.music.player.mp3.audio.view.PlaybackHandle
import com.basic.localmusic.bean.Song

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The now-playing screen. Its pager (viewPager/tabLayout) hosts the song page
 * (MusicPlayingBaseFragment in the disc cover style: title, seek bar, controls, playing list and the
 * menu of favourite, equalizer, speed, add to playlist) and then the lyrics page.
 */
open class MusicPlayingPlanAActivity : MusicPlayingBaseActivity<Any, ActivityMusicPlayingBinding>() {

    val handle: PlaybackHandle by lazy { PlaybackHandle(applicationContext) { loadCover(handle.service?.getPlayingSong()?.albumArtUri) } }

    val playingList: PopDialogPlayingList by lazy { PopDialogPlayingList(this, handle) }

    /** The pager's pages in order: the song page, then the lyrics page. */
    open val pages: List<() -> Fragment> = listOf({ MusicPlayingSongDiscFragment() }, { MusicPlayingLyricsFragment() })

    /** Shows the music service's queue; a tap there plays that song. */
    override fun showPlayingList() {
        playingList.show()
    }

    override fun getFadeInView(): ImageView = binding.ivFgBlurCover

    override fun getFadeOutView(): ImageView = binding.ivBgBlurCover

    override fun initView() {
        binding.layoutClose.setOnClickListener { finish() }
        binding.viewCloseClick.setOnClickListener { finish() }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size

            override fun createFragment(position: Int): Fragment = pages[position]()
        }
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GenericMessage) {
        if (event.type == MusicSourceEvent.PlayingMusicChanged) loadCover((event.data as Song?)?.albumArtUri)
        if (event.type == MusicSourceEvent.PlayingMusicChanged && playingList.isShowing) playingList.setCurrentSong(event.data as Song?)
    }
}
