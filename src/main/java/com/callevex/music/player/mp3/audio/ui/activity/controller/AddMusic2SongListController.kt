package com.callevex.music.player.mp3.audio.ui.activity.controller

import android.content.Context
import com.basic.localmusic.bean.Song
import com.basic.localmusic.bean.SongList
import com.basic.mvp.BasicMvpModel
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel
import com.callevex.music.player.mp3.audio.view.AddSongsToPlaylistCallback
import com.callevex.music.player.mp3.audio.view.Emitter
import com.callevex.music.player.mp3.audio.view.SongListSongsUpdater

/**
 * The add-to-playlist screen's view and presenter: it lists the user's song lists and adds the
 * screen's songs to the one chosen (or to one just created).
 */
class AddMusic2SongListController {

    interface MvpView {
        /** The song lists to choose from. */
        fun onMusicListLoaded(list: List<SongList>)

        /** The songs that went into the chosen list. */
        fun showResult(songs: ArrayList<Song>)

        fun getString(resId: Int): String

        fun getFormattedString(resId: Int, vararg args: Any?): String
    }

    class MvpPresenterImp(val context: Context, @JvmField var view: MvpView?, val songs: ArrayList<Song>) {

        val model: MusicModel = MusicModel(context.applicationContext)

        /** Loads the song lists on the model's thread and hands them to the view. */
        fun loadSongLists() {
            BasicMvpModel.execute(model, { emitter: Emitter ->
                emitter.onSuccess(model.getSongListDao().getSongLists(context, false))
            }, { list: Any? ->
                @Suppress("UNCHECKED_CAST")
                view?.onMusicListLoaded((list as? List<SongList>) ?: emptyList())
            }, null, 8)
        }

        /** Adds this screen's songs to songList; callback gets the songs that went in (empty on failure). */
        fun addSongsToSongList(songList: SongList, callback: (List<Song>) -> Unit) {
            addSongs(songs, songList, callback)
        }

        fun addSongs(songs: List<Song>, songList: SongList, action: (List<Song>) -> Unit) {
            val done = AddSongsToPlaylistCallback(this, { added: Any? ->
                @Suppress("UNCHECKED_CAST")
                val list = ArrayList(added as List<Song>)
                view?.showResult(list)
                action(list)
            }, songs.size, songList)
            BasicMvpModel.execute(model, SongListSongsUpdater(context, ArrayList(songs.map { it.id }), model, songList.id, 0), done, { _: Any? -> done.invoke(null) }, 8)
        }
    }
}
