package com.callevex.music.player.mp3.audio.mvp.model

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.basic.localmusic.bean.Album
import com.basic.localmusic.bean.Artist
import com.basic.localmusic.bean.Folder
import com.basic.localmusic.bean.MusicSource
import com.basic.localmusic.bean.Song
import com.basic.localmusic.bean.SongList
import com.basic.localmusic.data.LocalMusicDataBase
import com.basic.mvp.BasicMvpModel
import com.callevex.music.player.mp3.audio.view.BasePlaybackService
import com.callevex.music.player.mp3.audio.view.MusicLibrary
import com.callevex.music.player.mp3.audio.view.MusicQueueState
import com.callevex.music.player.mp3.audio.view.SongListSongDao
import org.greenrobot.eventbus.EventBus

/**
 * The music library: the device's songs (MediaStore, through MusicLibrary) and the app's own data
 * about them (LocalMusicDataBase: song lists, play counts).
 */
class MusicModel(val context: Context) : BasicMvpModel() {

    val database: LocalMusicDataBase by lazy { LocalMusicDataBase.getInstance(context) }

    val songListSongDao: SongListSongDao
        get() = database.songListSongDao()

    /** The songs of source, in the library's order (title). */
    fun songsOf(source: MusicSource): List<Song> {
        val all = MusicLibrary.songs.ifEmpty { MusicLibrary.loadSongs(context) }
        return when (source) {
            is Album -> all.filter { it.albumId == source.id }
            is Artist -> all.filter { it.artistId == source.id }
            is Folder -> all.filter { it.folderPath == source.absolutePath }
            is SongList -> if (source.id > 0) {
                val ids = songListSongDao.getSongIdsByCreateTime(source.id)
                val byId = all.associateBy { it.id }
                ids.mapNotNull { byId[it] }
            } else all
            is Song -> all.filter { it.id == source.id }
            else -> all
        }
    }

    /**
     * Loads the songs of source off the main thread and hands them to onLoaded on the main
     * thread (sortType and ascending: the list's sort; null keeps the library's order).
     */
    fun loadSongs(context: Context, source: MusicSource, sortType: Any?, ascending: Boolean, onLoaded: Function1<Any?, Any?>) {
        execute({ emitter -> (emitter as com.callevex.music.player.mp3.audio.view.Emitter).onSuccess(ArrayList(songsOf(source).let { if (ascending) it else it.reversed() })) }, onLoaded, null)
    }

    /**
     * Rescans MediaStore into the library; when nothing is queued the service gets all songs as
     * its queue (not playing). Posts event (when given) on EventBus once done.
     */
    fun loadPlayingData(service: BasePlaybackService, event: Any?) {
        execute({ emitter ->
            (emitter as com.callevex.music.player.mp3.audio.view.Emitter).onSuccess(MusicLibrary.loadSongs(context))
        }, { songs ->
            @Suppress("UNCHECKED_CAST")
            val list = songs as List<Song>
            if (MusicQueueState.songs.isEmpty() && list.isNotEmpty()) {
                MusicQueueState.currentSource = SongList.default
                MusicQueueState.load((service.mediaSourceFactory as Lazy<*>).value as androidx.media3.exoplayer.source.MediaSource.Factory, service.getPlayer(), list)
            } else {
                // Songs that left the device leave the queue.
                val ids = list.mapTo(HashSet()) { it.id }
                for (song in ArrayList(MusicQueueState.songs as List<Song>)) {
                    if (song.id !in ids) service.removeSongById(song.id)
                }
            }
            if (event != null) EventBus.getDefault().post(event)
            Unit
        }, null)
    }

    companion object {
        /** Counts one more play of source (a song or a list) in MusicPlayedCount. */
        @JvmStatic
        fun savePlayRecord(model: MusicModel, source: MusicSource, context: Context) {
            model.execute({ emitter ->
                val db = model.database.openHelper.writableDatabase
                val now = System.currentTimeMillis()
                db.execSQL(
                    "INSERT OR IGNORE INTO `MusicPlayedCount` (`id`,`musicType`,`playedCount`,`lastPlayedTime`) VALUES (?,?,0,?)",
                    arrayOf<Any>(source.sourceId, source.musicType.name, now)
                )
                db.execSQL(
                    "UPDATE `MusicPlayedCount` SET `playedCount` = `playedCount` + 1, `lastPlayedTime` = ? WHERE `id` = ? AND `musicType` = ?",
                    arrayOf<Any>(now, source.sourceId, source.musicType.name)
                )
                (emitter as com.callevex.music.player.mp3.audio.view.Emitter).onSuccess(true)
            }, null, null)
        }
    }
}
