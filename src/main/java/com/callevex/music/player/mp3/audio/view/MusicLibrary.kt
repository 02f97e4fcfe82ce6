package com.callevex.music.player.mp3.audio.view

import android.content.Context
import android.widget.Toast
import android.provider.MediaStore
import com.basic.localmusic.bean.Song
import com.callevex.music.player.mp3.audio.App
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The device's songs, read from MediaStore.Audio (music files only), and what the app knows of
 * them. songs holds the last load.
 */
object MusicLibrary {

    @Volatile
    @JvmField
    var songs: List<Song> = emptyList()

    @JvmStatic
    fun getApp(): App = App.getInstance()

    private val projection = arrayOf(
        MediaStore.Audio.Media._ID,
        MediaStore.Audio.Media.ALBUM_ID,
        MediaStore.Audio.Media.ALBUM,
        MediaStore.Audio.Media.DURATION,
        MediaStore.Audio.Media.TITLE,
        MediaStore.Audio.Media.ARTIST_ID,
        MediaStore.Audio.Media.ARTIST,
        MediaStore.Audio.Media.TRACK,
        MediaStore.Audio.Media.DATE_ADDED,
        MediaStore.Audio.Media.DATA,
        MediaStore.Audio.Media.SIZE,
    )

    private fun query(context: Context, selection: String?, args: Array<String>?): List<Song> {
        val result = ArrayList<Song>()
        val cursor = context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection, args,
            MediaStore.Audio.Media.TITLE + " COLLATE NOCASE ASC"
        ) ?: return result
        cursor.use { c ->
            while (c.moveToNext()) {
                val song = Song(
                    c.getLong(0), c.getLong(1), c.getString(2) ?: "", c.getLong(3), c.getString(4) ?: "",
                    c.getLong(5), c.getString(6) ?: "", c.getInt(7), c.getLong(8)
                )
                song.path = c.getString(9) ?: ""
                song.size = c.getLong(10)
                result.add(song)
            }
        }
        return result
    }

    /**
     * Reads all music of the device into songs and returns it, less the songs of the folders the
     * user hid (as AdLabelSource.buildHiddenFolderSelection selects: a hidden folder drops its own
     * files, not those of its subfolders).
     */
    @JvmStatic
    fun loadSongs(context: Context): List<Song> {
        val hidden = HiddenFolderStore.getHiddenFolderPaths(context)
        val list = query(context, MediaStore.Audio.Media.IS_MUSIC + " != 0", null)
            .filter { hidden.isEmpty() || java.io.File(it.path).parent !in hidden }
        songs = list
        return list
    }

    /** The key, in the app's settings file, of the folders hidden from the music library (as HiddenFolderStore reads them). */
    const val HIDDEN_FOLDERS_KEY = "SP_KEY_HIDE_FOLDER_PATH_LIST"

    /** The folders hidden from the music library. */
    @JvmStatic
    fun hiddenFolderPaths(context: Context): Set<String> =
        context.getSharedPreferences(PreferenceStore.PREFS_NAME, Context.MODE_PRIVATE).getStringSet(HIDDEN_FOLDERS_KEY, null) ?: emptySet()

    fun getSongById(context: Context, id: Long): Song? =
        query(context, MediaStore.Audio.Media._ID + " = ?", arrayOf(id.toString())).firstOrNull()

    /** The device's songs whose ids (numbers) are in songIds, by title (the callers' sortOrder is null). */
    fun querySongsByIds(context: Context, songIds: List<*>, sortOrder: String?): ArrayList<Song> {
        if (songIds.isEmpty()) return ArrayList()
        val args = songIds.map { (it as Number).toLong().toString() }.toTypedArray()
        val selection = MediaStore.Audio.Media._ID + " IN (" + args.joinToString(",") { "?" } + ")"
        return ArrayList(query(context, selection, args))
    }

    /** Shows msg as a short toast in place of the one shown last (App.toast). */
    @JvmStatic
    fun showShortToastText(msg: String) {
        App.toast?.cancel()
        App.toast = Toast.makeText(getApp(), msg, Toast.LENGTH_SHORT).also { it.show() }
    }

    /** The string resId as showShortToastText shows it. */
    @JvmStatic
    fun showShortToast(resId: Int) = showShortToastText(getApp().getString(resId))

    /** A done message: shown as showShortToastText shows it. */
    @JvmStatic
    fun showSuccessToast(msg: String) = showShortToastText(msg)

    /** The album of the song the service plays, or 0 when none plays. */
    @JvmStatic
    fun getCurrentAlbumId(service: BasePlaybackService): Long = service.playingSong?.albumId ?: 0L

    /**
     * Runs source on RxJava's io scheduler and hands its items to onNext on the main thread (to
     * onError its error, where one is given); onSubscribe gets the subscription. flags is the
     * callers' Kotlin defaults mask.
     */
    @JvmStatic
    fun observeWithCallbacksDefaults(source: ObservableOnSubscribe<Int>, onNext: Consumer<Any>, onError: Consumer<Throwable>?, onSubscribe: Consumer<Any>, flags: Int) {
        val observable = Observable.create(source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        onSubscribe.accept(if (onError == null) observable.subscribe(onNext) else observable.subscribe(onNext, onError))
    }
}
