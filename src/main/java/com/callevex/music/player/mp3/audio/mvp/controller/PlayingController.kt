package com.callevex.music.player.mp3.audio.mvp.controller

import android.content.Context
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.LifecycleObserver

import com.basic.localmusic.bean.Album
import com.basic.localmusic.bean.Artist
import com.basic.localmusic.bean.Folder
import com.basic.localmusic.bean.MusicSource
import com.basic.localmusic.bean.Song
import com.basic.localmusic.bean.SongList
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter
import com.callevex.music.player.mp3.audio.service.MusicPlayService
import com.callevex.music.player.mp3.audio.view.EqualizerCallback
import com.callevex.music.player.mp3.audio.view.GenericMessage
import com.callevex.music.player.mp3.audio.view.MusicDataMessage
import com.callevex.music.player.mp3.audio.view.MusicSourceEvent
import com.callevex.music.player.mp3.audio.view.PlayMode
import com.callevex.music.player.mp3.audio.view.PlaybackHandle
import com.callevex.music.player.mp3.audio.view.PlayingEvent
import com.callevex.music.player.mp3.audio.view.PlayingEventType
import com.callevex.music.player.mp3.audio.view.PriceDetails
import com.callevex.music.player.mp3.audio.view.SongDataEvent
import com.callevex.music.player.mp3.audio.view.SubscribeBeans

import org.greenrobot.eventbus.EventBus

/**
 * A view that shows the playing song (mini-player, now-playing controls, lock screen) and its
 * presenter, which reaches the music service through a PlaybackHandle. The view is an EventBus
 * subscriber: the service's PlayingEvent (progress, playing state, play order) and GenericMessage
 * (song changed) reach it through the defaults below.
 */
interface PlayingController {

    interface MvpView : LifecycleObserver {

        fun getPresenter(): Any

        fun getTitleView(): TextView? = null
        fun getArtistView(): TextView? = null
        fun getProgress(): ProgressBar? = null
        fun getAlbumCoverView(): ImageView? = null

        fun setLoading(isLoading: Boolean) {}
        fun setVolume(volume: Float) {}
        fun setPlaying(isPlaying: Boolean) {}
        fun onTitleLoading(titleLoading: String) {}

        fun setProgressValue(value: Long) {
            getProgress()?.progress = value.toInt()
        }

        /** Title and artist trimmed; the progress bar's range is the song's duration. */
        fun setSong(song: Song?) {
            if (song == null) return
            getTitleView()?.text = song.title.trim()
            getArtistView()?.text = song.artist.trim()
            getProgress()?.max = song.duration.toInt()
        }

        fun onPlayOrderChanged(musicPlayOrder: PlayMode) {}

        fun onSongListAdded(songList: SongList) {}
        fun onMusicSourceAdded(musicSource: MusicSource) {}
        fun onMusicSourceSelected(musicSource: MusicSource) {}
        fun onMusicSourceUpdated(musicSource: MusicSource) {}
        fun onMusicSourceQueued(musicSource: MusicSource) {}
        fun onMusicSourceStarted(musicSource: MusicSource) {}
        fun onMusicSourceFinished(musicSource: MusicSource) {}
        fun onMusicSourceRemoved(musicSource: MusicSource) {}
        fun onMusicSourceSwitched(musicSource: MusicSource) {}
        fun onMusicSourceChanged(musicSource: MusicSource) {}
        fun onMusicSourceRemovedFromQueue(musicSource: MusicSource) {}
        fun onMusicSourceLoaded(musicSource: MusicSource) {}
        fun onAlbumSelected(album: Album) {}
        fun onArtistSelected(artist: Artist) {}
        fun onFolderSelected(folder: Folder) {}
        fun onFoldersLoaded(folderList: List<Folder>) {}
        fun onListReset(list: ArrayList<Song>) {}
        fun onPlayingListChanged(playingMusicList: ArrayList<Song>) {}
        fun onPlayStateReset() {}
        fun onPlayingStopped() {}
        fun onSongListLoaded(songList: SongList) {}
        fun onPlayModeChanged() {}
        fun onQueueChanged() {}
        fun onQueueEmptied() {}
        fun onPriceDetailsLoaded(priceDetails: PriceDetails, available: Boolean) {}
        fun onSubscribeBeansLoaded(subscribeBeans: SubscribeBeans) {}
        fun onSongDataEvent(data: SongDataEvent) {}
        fun onSongDataUpdated(data: SongDataEvent) {}
        fun onEqualizerRequested(placement: String, callback: EqualizerCallback?) {}
        fun onLastActivityDestroyed() {}

        fun unregisterEventBus() {
            if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        }

        fun onMessageEvent(event: EventBusBasePresenter) {}

        /** The playing song changed. */
        fun onMessageEvent(event: GenericMessage) {
            if (event.type == MusicSourceEvent.PlayingMusicChanged) setSong(event.data as Song?)
        }

        fun onMusicDataMessageEvent(event: MusicDataMessage) {}

        fun onMusicPlayingMessageEvent(event: PlayingEvent) {
            when (event.type) {
                PlayingEventType.MusicPlayingProgressUpdated -> setProgressValue(event.data as Long)
                PlayingEventType.PlayerIsPlayingState -> setPlaying(event.data as Boolean)
                PlayingEventType.MusicPlayOrderChanged -> onPlayOrderChanged(event.data as PlayMode)
                else -> {}
            }
        }
    }

    /**
     * The presenter of a MvpView: the app context, the media library, and the controller (the
     * bound music service) once connected.
     */
    open class MvpPresenterImp<V : MvpView>(val view: V) {

        val context: Context = (view as? com.callevex.music.player.mp3.audio.ui.viewholder.BaseViewHolder<*, *>)?.context
            ?: com.callevex.music.player.mp3.audio.App.getInstance()

        val model: Any by lazy { MusicModel(context.applicationContext) }

        /** The handle on the music service; it binds the service when first made. */
        open val handle: PlaybackHandle by lazy { PlaybackHandle(context.applicationContext) { bindView() } }

        /** The connected service's controls, or null while the service is not bound. */
        val controller: PlaybackHandle?
            get() = handle.takeIf { it.service != null }

        val service: MusicPlayService?
            get() = handle.service

        fun isPlaying(): Boolean = service?.isPlayingNow == true || service?.getPlayer()?.getPlayWhenReady() == true

        fun getVolume(): Float? = service?.getPlayer()?.core?.volume

        fun getPlayOrder(): PlayMode? = service?.getPlayOrder()

        fun getCurrentSong(): Song? = service?.getPlayingSong()

        /** Pushes the current song and its position into the view. */
        open fun bindView() {
            handle.connect()
            val service = service ?: return
            view.setSong(service.getPlayingSong())
            view.setProgressValue(service.getPlayer().getCurrentPosition())
        }

        open fun onDestroy() {}

        open fun onPause() {}

        open fun releaseController() {
            handle.release()
        }

        open fun resolveUnit() {}
    }
}
