package com.callevex.music.player.mp3.audio.ui.activity.controller

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.basic.localmusic.bean.Album
import com.basic.localmusic.bean.Artist
import com.basic.localmusic.bean.Folder
import com.basic.localmusic.bean.MusicSource
import com.basic.localmusic.bean.Song
import com.basic.localmusic.bean.SongList
import com.basic.localmusic.bean.Video
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusAdActionMessageSolvePresenter
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusMusicDataMessageSolvePresenter
import com.callevex.music.player.mp3.audio.view.AdIds
import com.callevex.music.player.mp3.audio.view.GenericMessage
import com.callevex.music.player.mp3.audio.view.InterAdShowMessage
import com.callevex.music.player.mp3.audio.view.MusicDataMessage
import com.callevex.music.player.mp3.audio.view.MvpPresenterFactory
import com.callevex.music.player.mp3.audio.view.SearchEventSubscriber

/**
 * The search screen (SearchActivity): the presenter looks the keyword up in the songs, song lists,
 * albums, artists, folders and videos of the device, and the view shows each section; the view's
 * EventBus handlers are SearchEventSubscriber.
 */
class SearchController {

    interface MvpView : EventBusMusicDataMessageSolvePresenter, EventBusAdActionMessageSolvePresenter {
        fun getContext(): Context = this as Context

        /** The main-thread handler of the screen. */
        fun getMainHandler(): Handler = Handler(Looper.getMainLooper())

        /** The views whose taps go to onClickView (wired by the presenter once the views exist). */
        fun getClickableViews(): Array<View>

        fun onClickView(view: View)

        fun onAdsLoadedForInit(adIds: AdIds)

        fun onAdsLoaded(adIds: AdIds)

        fun setAdVisible(_show: Boolean)

        override fun onInterAdShowActionMessageEvent(interAdShowEvent: InterAdShowMessage?) =
            SearchEventSubscriber.onInterAdShowActionMessageEvent(this, interAdShowEvent)

        override fun onMessageEvent(any: EventBusBasePresenter) = SearchEventSubscriber.onMessageEvent(this, any)

        override fun onMessageEvent(message: GenericMessage) = SearchEventSubscriber.onMessageEvent(this, message)

        override fun onMusicDataMessageEvent(message: MusicDataMessage) = SearchEventSubscriber.onMusicDataMessageEvent(this, message)

        override fun unregisterEventBus() = SearchEventSubscriber.unregisterEventBus(this)

        /** Shows (true) or hides the "search in YouTube" row. */
        fun updateNavigation(show: Boolean)

        /** Shows the "nothing found" row when empty is true. */
        fun showEmptyResult(empty: Boolean)

        fun showSongs(list: List<Song>)
        fun showVideos(list: List<Video>)
        fun showArtists(list: List<Artist>)
        fun showFolders(list: List<Folder>)
        fun showPlaylists(list: List<SongList>)
        fun showAlbums(list: List<Album>)

        fun addSong(musicSource: MusicSource)
        fun updatePlaylist(songList: SongList)
        fun addPlaylist(musicSource: MusicSource)
        fun addAlbum(musicSource: MusicSource)
        fun addArtist(musicSource: MusicSource)
        fun addFolder(musicSource: MusicSource)
        fun playSong(song: Song?)

        /** Focuses the search field and brings up the keyboard a moment after the screen opens. */
        fun requestFocusDelayed()
    }

    class MvpPresenterImp(val mvpView: MvpView) : MvpPresenterFactory, DefaultLifecycleObserver {

        val model: MusicModel by lazy(LazyThreadSafetyMode.NONE) { MusicModel(mvpView.getContext()) }

        /** Where deletions of videos ask for consent and report back: the screen itself. */
        val scope: Context
            get() = mvpView.getContext()

        /** The keyword of the last search; a result for an older keyword is dropped. */
        private var keyword = ""

        override fun onCreate(owner: LifecycleOwner) {
            for (view in mvpView.getClickableViews()) view.setOnClickListener { mvpView.onClickView(it) }
            mvpView.requestFocusDelayed()
        }

        /**
         * Looks searchContent up (case ignored, anywhere in the name) off the main thread and
         * shows every section; a blank keyword clears them all. The "search in YouTube" row shows
         * for any keyword, the empty row when nothing at all matched.
         */
        fun search(searchContent: String) {
            keyword = searchContent
            val key = searchContent.trim()
            mvpView.updateNavigation(key.isNotEmpty())
            if (key.isEmpty()) {
                show(Results())
                return
            }
            model.runTask({ find(key) }, { if (keyword == searchContent) show(it) }, { if (keyword == searchContent) show(Results()) })
        }

        /** Reads the videos matching searchContent again (after a deletion the user consented to). */
        fun updateRecycleBinVideosList(searchContent: String) {
            model.completePendingDelete(mvpView.getContext())
            model.runTask({ model.searchVideos(searchContent.trim()) }, { mvpView.showVideos(it) }, { mvpView.showVideos(emptyList()) })
        }

        private fun find(key: String): Results {
            val songs = model.songsOf(SongList.default).filter { !it.isHide }
            fun String.hit() = contains(key, ignoreCase = true)
            return Results(
                songs.filter { it.title.hit() },
                model.searchSongLists(key),
                songs.filter { it.album.hit() }.groupBy { it.albumId }.map { (id, list) -> Album(id, list[0].album, list[0].artist, list.size) },
                songs.filter { it.artist.hit() }.groupBy { it.artistId }.map { (id, list) -> Artist(id, list[0].artist, list.size) },
                songs.groupBy { it.folderPath }.filterKeys { it.substringAfterLast('/').hit() }
                    .map { (path, list) -> Folder(absolutePath = path).apply { songCount = list.size } },
                if (key.isEmpty()) emptyList() else model.searchVideos(key),
            )
        }

        private fun show(results: Results) {
            mvpView.showSongs(results.songs)
            mvpView.showPlaylists(results.playlists)
            mvpView.showAlbums(results.albums)
            mvpView.showArtists(results.artists)
            mvpView.showFolders(results.folders)
            mvpView.showVideos(results.videos)
            mvpView.showEmptyResult(results.isEmpty())
        }

        private class Results(
            val songs: List<Song> = emptyList(),
            val playlists: List<SongList> = emptyList(),
            val albums: List<Album> = emptyList(),
            val artists: List<Artist> = emptyList(),
            val folders: List<Folder> = emptyList(),
            val videos: List<Video> = emptyList(),
        ) {
            fun isEmpty() = songs.isEmpty() && playlists.isEmpty() && albums.isEmpty() && artists.isEmpty() &&
                folders.isEmpty() && videos.isEmpty()
        }
    }
}
