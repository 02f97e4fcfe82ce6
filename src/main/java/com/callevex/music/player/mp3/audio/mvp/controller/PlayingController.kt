/*
 * Declares the contract between a now-playing view and its presenter. MvpView supplies empty
 * defaults for most library and playback callbacks, so an implementation overrides only the
 * widgets and events it has. Its EventBus entry points, song, order and list updates all pass the
 * view itself on to PlayingControllerEvents. MvpPresenterImp reads every piece of playback state
 * through its lazily built PlaybackHandle, so each getter yields null or false until a service is
 * bound. bindView connects the handle and, once a service exists, pushes the playing song and its
 * position into the view.
 */
package com.callevex.music.player.mp3.audio.mvp.controller

import android.content.Context
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.basic.localmusic.bean.Album
import com.basic.localmusic.bean.Artist
import com.basic.localmusic.bean.Folder
import com.basic.localmusic.bean.MusicSource
import com.basic.localmusic.bean.Song
import com.basic.localmusic.bean.SongList
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusMusicDataMessageSolvePresenter
import com.callevex.music.player.mp3.audio.service.MusicPlayService
import com.callevex.music.player.mp3.audio.view.InterstitialCallback
import com.callevex.music.player.mp3.audio.view.GenericMessage
import com.callevex.music.player.mp3.audio.view.MusicDataMessage
import com.callevex.music.player.mp3.audio.view.PlayMode
import com.callevex.music.player.mp3.audio.view.PlaybackHandle
import com.callevex.music.player.mp3.audio.view.PlayingEvent
import com.callevex.music.player.mp3.audio.view.PlayingControllerEvents
import com.callevex.music.player.mp3.audio.view.PriceDetails
import com.callevex.music.player.mp3.audio.view.SongDataEvent
import com.callevex.music.player.mp3.audio.view.SongListChange
import com.callevex.music.player.mp3.audio.view.SubscribeBeans

/**
 * A view that shows the playing song (mini-player, now-playing controls, lock screen) and its
 * presenter, which reaches the music service through a PlaybackHandle. The view is an EventBus
 * subscriber: the service's PlayingEvent (progress, playing state, play order), GenericMessage
 * (song changed) and MusicDataMessage (favourite list changed) reach it through
 * PlayingControllerEvents.
 */
interface PlayingController {

    interface MvpView : EventBusMusicDataMessageSolvePresenter {

        /**
         * Typed Any, so a caller casts to the presenter class it expects.
         */
        fun getPresenter(): Any

        /**
         * Each widget getter defaults to null; setProgressValue, for one, then changes nothing
         * because it uses a safe call.
         */
        fun getTitleView(): TextView? = null
        fun getArtistView(): TextView? = null
        fun getProgress(): ProgressBar? = null
        fun getAlbumCoverView(): ImageView? = null
        /**
         * The text getters fall back to the view getters, so a view overriding only getTitleView
         * or getArtistView serves both.
         */
        fun getTitleText(): TextView? = getTitleView()
        fun getArtistText(): TextView? = getArtistView()
        fun getOrderIcon(): ImageView? = null

        /** Whether the playing song is in the favourite list. */
        fun setInList(inList: Boolean) {}

        /**
         * State setters are no-ops by default; a view without a loading, volume or play indicator
         * need not override them.
         */
        fun setLoading(isLoading: Boolean) {}
        fun setVolume(volume: Float) {}
        fun setPlaying(isPlaying: Boolean) {}
        fun onTitleLoading(titleLoading: String) {}

        /**
         * toInt keeps only the low 32 bits, so a position above Int.MAX_VALUE milliseconds (about
         * 24.8 days) would wrap.
         */
        fun setProgressValue(value: Long) {
            getProgress()?.progress = value.toInt()
        }

        /** Title and artist trimmed; the progress bar's range is the song's duration. */
        fun setSong(song: Song?) = PlayingControllerEvents.updateSongInfo(this, song)

        /**
         * A song change from the event side takes the same path as a direct setSong call.
         */
        override fun onSongChanged2(song: Song?) = setSong(song)

        fun onPlayOrderChanged(musicPlayOrder: PlayMode) = PlayingControllerEvents.updatePlayOrderIcon(this, musicPlayOrder)

        /**
         * Adding a song list to playing, or removing it, marks or unmarks it through
         * PlayingControllerEvents.
         */
        override fun onSongListAddedToPlaying(data: SongListChange) = PlayingControllerEvents.markPlaying(this, data)

        override fun onSongListRemovedFromPlaying(data: SongListChange) = PlayingControllerEvents.markNotPlaying(this, data)

        /**
         * From here to onLastActivityDestroyed every callback is an empty default, and the ones
         * marked override fill in the EventBusMusicDataMessageSolvePresenter contract. A view
         * overrides only those it reacts to.
         */
        fun onSongListAdded(songList: SongList) {}
        override fun onMusicSourceAdded(musicSource: MusicSource) {}
        override fun onMusicSourceSelected(musicSource: MusicSource) {}
        override fun onMusicSourceUpdated(musicSource: MusicSource) {}
        fun onMusicSourceQueued(musicSource: MusicSource) {}
        fun onMusicSourceStarted(musicSource: MusicSource) {}
        fun onMusicSourceFinished(musicSource: MusicSource) {}
        override fun onMusicSourceRemoved(musicSource: MusicSource) {}
        fun onMusicSourceSwitched(musicSource: MusicSource) {}
        override fun onMusicSourceChanged(musicSource: MusicSource) {}
        fun onMusicSourceRemovedFromQueue(musicSource: MusicSource) {}
        fun onMusicSourceLoaded(musicSource: MusicSource) {}
        override fun onAlbumSelected(album: Album) {}
        fun onArtistSelected(artist: Artist) {}
        fun onFolderSelected(folder: Folder) {}
        override fun onFoldersLoaded(folderList: List<Folder>) {}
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
        fun onEqualizerRequested(placement: String, callback: InterstitialCallback?) {}
        fun onLastActivityDestroyed() {}

        /**
         * Each entry point hands the view itself to PlayingControllerEvents, which holds the
         * handling.
         */
        override fun unregisterEventBus() = PlayingControllerEvents.unregisterEventBus(this)

        override fun onMessageEvent(any: EventBusBasePresenter) = PlayingControllerEvents.onMessageEvent(this, any)

        override fun onMessageEvent(message: GenericMessage) = PlayingControllerEvents.onMessageEvent(this, message)

        override fun onMusicDataMessageEvent(message: MusicDataMessage) = PlayingControllerEvents.onMusicDataMessageEvent(this, message)

        fun onMusicPlayingMessageEvent(event: PlayingEvent) = PlayingControllerEvents.onMusicPlayingMessageEvent(this, event)
    }

    /**
     * The presenter of a MvpView: the app context, the media library, and the controller (the
     * bound music service) once connected.
     */
    open class MvpPresenterImp<V : MvpView>(val view: V) {

        /**
         * Uses the view's own context when the view is a BaseViewHolder; any other view gets the
         * App instance.
         */
        val context: Context = (view as? com.callevex.music.player.mp3.audio.ui.viewholder.BaseViewHolder<*, *>)?.context
            ?: com.callevex.music.player.mp3.audio.App.getInstance()

        /**
         * Built on first read from the application context, which the model keeps; typed Any, so
         * callers cast it.
         */
        val model: Any by lazy { MusicModel(context.applicationContext) }

        /** The handle on the music service; it binds the service when first made. */
        open val handle: PlaybackHandle by lazy { PlaybackHandle(context.applicationContext) { bindView() } }

        /** The connected service's controls, or null while the service is not bound. */
        val controller: PlaybackHandle?
            get() = handle.takeIf { it.service != null }

        /**
         * Read from the handle on every access and never cached here.
         */
        val service: MusicPlayService?
            get() = handle.service

        /**
         * True when the service reports playing or when the player is set to play once ready;
         * false with no service.
         */
        fun isPlaying(): Boolean = service?.isPlayingNow == true || service?.getPlayer()?.getPlayWhenReady() == true

        /**
         * Null when there is no service or the player has no core.
         */
        fun getVolume(): Float? = service?.getPlayer()?.core?.volume

        fun getPlayOrder(): PlayMode? = service?.getPlayOrder()

        fun getCurrentSong(): Song? = service?.getPlayingSong()

        /** Pushes the current song and its position into the view. */
        open fun bindView() {
            // Reading handle builds it on first use with bindView as its callback, so after the
            // service connects this method runs again and fills the view.
            handle.connect()
            // Until a service is bound the view is left unchanged; the callback's later call fills
            // it.
            val service = service ?: return
            view.setSong(service.getPlayingSong())
            // setSong runs first because it sets the progress range to the new song's duration, so
            // the position lands within it.
            view.setProgressValue(service.getPlayer().getCurrentPosition())
        }

        /**
         * Empty hooks for subclasses.
         */
        open fun onDestroy() {}

        open fun onPause() {}

        open fun releaseController() {
            // A lazy value is never rebuilt, so this releases the one handle that every later read
            // of handle, controller or service still returns.
            handle.release()
        }

        open fun resolveUnit() {}
    }
}
