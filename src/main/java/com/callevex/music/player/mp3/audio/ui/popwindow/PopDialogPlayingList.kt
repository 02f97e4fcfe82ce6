/*
 * Refills the queue dialog from shared state on each reset: resetState attaches the list once,
 * copies MusicQueueState.songs into the adapter, and reads the playing song and play order from
 * handle.service. currentSong is read by row binding and by the locate button, and inside this
 * class it changes only through setCurrentSong and resetState. Changes to playback go to handle
 * (playAt, switchPlayOrder), after which the dialog updates its own rows or icon to match.
 */
package com.callevex.music.player.mp3.audio.ui.popwindow

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.basic.localmusic.bean.Song
import com.basic.withviewbinding.BasicRvViewHolder
import com.basic.withviewbinding.SimpleRvAdapter
import com.callevex.music.player.mp3.audio.databinding.PopDialogPlayingListBinding
import com.callevex.music.player.mp3.audio.databinding.TvSongTitleInPlayingListBinding
import com.callevex.music.player.mp3.audio.ui.base.BasePopDialog
import com.callevex.music.player.mp3.audio.view.MusicQueueState
import com.callevex.music.player.mp3.audio.view.PlayMode
import com.callevex.music.player.mp3.audio.view.PlaybackHandle

/**
 * The playing list (the music service's queue) from the bottom of the screen: its size, the play
 * order (a tap changes it), the songs with the playing one marked; a tap on a song plays it, the
 * locate button scrolls to the playing song.
 */
class PopDialogPlayingList(activity: Activity, val handle: PlaybackHandle) : BasePopDialog<Activity, PopDialogPlayingListBinding>(activity) {

    /**
     * Kept as a field so resetState can scroll it to the playing song.
     */
    val layoutManager = LinearLayoutManager(activity)

    var currentSong: Song? = null
        private set

    val adapter = object : SimpleRvAdapter<Song, TvSongTitleInPlayingListBinding>() {
        override fun bindItem(holder: BasicRvViewHolder<Song, TvSongTitleInPlayingListBinding>, item: Song) {
            holder.binding.tvTitle.text = item.title
            // Compared with equals, so every entry equal to the playing song is marked.
            holder.binding.tvTitle.isSelected = item == currentSong
            holder.binding.root.setOnClickListener {
                // Looked up at tap time, so it follows the current list. Equal duplicates resolve
                // to the first one, and -1 skips playing but still marks the song.
                val index = list.indexOf(item)
                if (index >= 0) handle.playAt(index)
                setCurrentSong(item)
            }
        }
    }

    fun getBinding(): PopDialogPlayingListBinding = requireBinding()

    fun setCurrentSong(song: Song?) {
        currentSong = song
        // Rebinds every row so the old mark clears and the new one shows.
        adapter.notifyDataSetChanged()
    }

    override fun resetState() {
        val binding = requireBinding()
        // Attached only on the first reset; later resets just refill the data.
        if (binding.rvSongList.adapter == null) {
            binding.rvSongList.layoutManager = layoutManager
            binding.rvSongList.adapter = adapter
        }
        @Suppress("UNCHECKED_CAST")
        val songs = ArrayList(MusicQueueState.songs as List<Song>)
        adapter.setData(songs)
        binding.tvSongNum.text = "(${songs.size})"
        currentSong = handle.service?.getPlayingSong()
        // With no service the icon shows PLAY_ALL.
        showPlayOrder(handle.service?.getPlayOrder() ?: PlayMode.PLAY_ALL)
        val position = songs.indexOf(currentSong)
        if (position >= 0) layoutManager.scrollToPosition(position)
    }

    fun showPlayOrder(mode: PlayMode) {
        val binding = requireBinding()
        binding.ivOrder.setImageResource(PlaybackHandle.orderIcon(mode))
    }

    override fun getClickableViews(): Array<out View> = requireBinding().let { arrayOf(it.layoutOrderClick, it.ivLocate) }

    override fun onClickView(view: View) {
        val binding = requireBinding()
        when (view) {
            binding.layoutOrderClick -> {
                showPlayOrder(handle.switchPlayOrder())
            }
            binding.ivLocate -> {
                val position = adapter.list.indexOf(currentSong)
                if (position >= 0) binding.rvSongList.scrollToPosition(position)
            }
        }
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.BOTTOM
}
