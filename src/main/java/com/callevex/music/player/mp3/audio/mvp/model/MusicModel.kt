package com.callevex.music.player.mp3.audio.mvp.model

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.result.IntentSenderRequest
import com.basic.localmusic.bean.Album
import com.basic.localmusic.bean.Artist
import com.basic.localmusic.bean.Folder
import com.basic.localmusic.bean.MusicSource
import com.basic.localmusic.bean.Song
import com.basic.localmusic.bean.SongList
import com.basic.localmusic.bean.Video
import com.basic.localmusic.data.LocalMusicDataBase
import com.basic.mvp.BasicMvpModel
import com.callevex.music.player.mp3.audio.service.MusicPlayService
import com.callevex.music.player.mp3.audio.ui.activity.VideoFolderActivity
import com.callevex.music.player.mp3.audio.view.AppSettings
import com.callevex.music.player.mp3.audio.view.BasePlaybackService
import com.callevex.music.player.mp3.audio.view.FeatureFlags
import com.callevex.music.player.mp3.audio.view.HiddenFolderStore
import com.callevex.music.player.mp3.audio.view.MusicLibrary
import com.callevex.music.player.mp3.audio.view.MusicQueueState
import com.callevex.music.player.mp3.audio.view.PlaybackHandle
import com.callevex.music.player.mp3.audio.view.PlayingEvent
import com.callevex.music.player.mp3.audio.view.PlayingEventType
import com.callevex.music.player.mp3.audio.view.PreferenceStore
import com.callevex.music.player.mp3.audio.view.SongListDao
import com.callevex.music.player.mp3.audio.view.SongListSongDao
import com.callevex.music.player.mp3.audio.view.SortType
import com.callevex.music.player.mp3.audio.view.VideoChangedMessageEvent
import com.callevex.music.player.mp3.audio.view.VideoRepository
import com.callevex.music.player.mp3.audio.view.VideoStore
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.greenrobot.eventbus.EventBus

/**
 * The media library: the device's songs (MediaStore, through MusicLibrary) and the app's own data
 * about them (LocalMusicDataBase: song lists, play counts), and the videos: read from MediaStore video
 * into VideoStore (with what VideoRepository keeps about each), deleted from the device (with the
 * user's consent through an IntentSender from Android 11), and their watch history.
 */
class MusicModel(val context: Context) : BasicMvpModel() {

    val database: LocalMusicDataBase by lazy { LocalMusicDataBase.getInstance(context) }

    val songListSongDao: SongListSongDao
        get() = database.songListSongDao()

    /** The song lists (table SongList). */
    fun getSongListDao(): SongListDao = database.songListDao()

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
     * thread (sortType and ascending: the list's sort, as SortPreferences.toSortColumn orders it;
     * null, Customize and SongName keep the list's own order, which is by title but for a song
     * list, and Customize is always ascending).
     */
    fun loadSongs(context: Context, source: MusicSource, sortType: Any?, ascending: Boolean, onLoaded: Function1<Any?, Any?>) {
        execute({ emitter ->
            val songs = songsOf(source).let { list ->
                when (sortType) {
                    SortType.AddedTime -> list.sortedBy { it.dateAdded }
                    SortType.ArtistName -> list.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.artist })
                    SortType.AlbumName -> list.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.album })
                    else -> list
                }
            }
            (emitter as com.callevex.music.player.mp3.audio.view.Emitter).onSuccess(ArrayList(if (ascending || sortType == SortType.Customize) songs else songs.reversed()))
        }, onLoaded, null)
    }

    /**
     * Rescans MediaStore into the library; when nothing is queued the service gets all songs as
     * its queue (not playing). Then tells the playing screens that the playing list changed, and
     * runs onLoaded (when given).
     */
    fun loadPlayingData(service: BasePlaybackService, onLoaded: Function0<*>?) {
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
            EventBus.getDefault().post(PlayingEvent(PlayingEventType.PlayingMusicListChanged, null))
            onLoaded?.invoke()
            Unit
        }, null)
    }


    /**
     * Reads the device's videos off the main thread, in the order of AppSettings.videoSort, puts
     * them in VideoStore and hands them to onLoaded on the main thread.
     */
    fun loadVideos(onLoaded: (List<Video>) -> Unit) {
        val appContext = context.applicationContext ?: context
        executor.execute {
            val videos = queryVideos(appContext)
            mainHandler.post {
                VideoStore.setVideos(videos)
                onLoaded(videos)
            }
        }
    }

    /**
     * Deletes videos from the device; onDone runs on the main thread once they are gone from
     * VideoStore (each one also posts a VideoChangedMessageEvent of TYPE_DELETED). From Android 11
     * the system asks the user first: the deletion completes in completePendingDelete once the
     * host comes back.
     */
    fun deleteVideos(context: Context, videos: List<Video>, onDone: () -> Unit) {
        if (videos.isEmpty()) return
        if (FeatureFlags.INTENT_SENDER_ENABLED && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            val activity = context as? Activity ?: return
            val sender = MediaStore.createDeleteRequest(activity.contentResolver, videos.map { it.uri }).intentSender
            pendingDelete = PendingDelete(videos, onDone)
            val launcher = (activity as? VideoFolderActivity)?.intentSenderLauncher
            if (launcher != null) {
                launcher.launch(IntentSenderRequest.Builder(sender).build())
            } else {
                activity.startIntentSenderForResult(sender, REQUEST_DELETE, null, 0, 0, 0)
            }
            return
        }
        val appContext = context.applicationContext ?: context
        executor.execute {
            val gone = ArrayList<Video>()
            for (video in videos) {
                runCatching { appContext.contentResolver.delete(video.uri, null, null) }
                runCatching { File(video.path).delete() }
                if (!existsInMediaStore(appContext, video.id) && !File(video.path).exists()) gone.add(video)
            }
            if (gone.isNotEmpty()) mainHandler.post { finishDelete(appContext, gone, onDone) }
        }
    }

    /** The folder screen's name for deleteVideos. */
    fun delete(context: Context, videos: List<Video>, onDone: () -> Unit) = deleteVideos(context, videos, onDone)

    /**
     * Finishes a deletion the user was asked to consent to: the videos no longer in MediaStore
     * leave VideoStore, then its onDone runs. Does nothing when none is pending or when the user
     * refused (the videos are all still there).
     */
    fun completePendingDelete(context: Context) {
        val pending = pendingDelete ?: return
        val appContext = context.applicationContext ?: context
        val gone = pending.videos.filter { !existsInMediaStore(appContext, it.id) }
        pendingDelete = null
        if (gone.isNotEmpty()) finishDelete(appContext, gone, pending.onDone)
    }

    /** Takes the videos of ids out of the watch history (their files stay). */
    fun deleteVideos(ids: List<Long>) {
        for (id in ids) {
            val video = VideoStore.videoMap[id] ?: continue
            video.historyTime = 0
            video.historyDate = 0
            VideoRepository.save(context, video)
        }
    }

    /** Records where videoId was left (position in ms) and that it was just watched. */
    fun updateVideosData(videoId: Long, position: Long) {
        val video = VideoStore.videoMap[videoId] ?: return
        video.resumeTime = position
        video.lastPlayTime = System.currentTimeMillis()
        video.playbackCount++
        VideoRepository.save(context, video)
        // The videos page moves a just-watched video to the front of its history row.
        EventBus.getDefault().post(VideoChangedMessageEvent(VideoChangedMessageEvent.TYPE_INSERTED, videoId))
    }

    private fun finishDelete(context: Context, videos: List<Video>, onDone: () -> Unit) {
        for (video in videos) {
            VideoStore.remove(video.id)
            VideoRepository.forget(context, video.id)
            EventBus.getDefault().post(VideoChangedMessageEvent(VideoChangedMessageEvent.TYPE_DELETED, video.id, true))
        }
        onDone()
    }

    private class PendingDelete(val videos: List<Video>, val onDone: () -> Unit)

    /**
     * Hands songs (the list of source) to the running music service and plays them from the
     * first; onDone runs after. Does nothing while the service is not running.
     */
    fun playSongs(context: Context, songs: List<Song>, source: MusicSource, onDone: () -> Any?) {
        val service = com.callevex.music.player.mp3.audio.service.MusicPlayService.instance ?: return
        if (songs.isEmpty()) return
        service.playSongs(source, songs, null)
        service.playAt(0)
        onDone()
    }

    /**
     * Runs task off the main thread, then hands its result to onSuccess (or what it threw to
     * onError) on the main thread.
     */
    fun <T> runTask(task: () -> T, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        executor.execute {
            val result = runCatching(task)
            mainHandler.post { result.fold(onSuccess, onError) }
        }
    }

    /** The device's videos whose name holds keyword (case ignored), in the list's order; a blank keyword finds none. */
    fun searchVideos(keyword: String): List<Video> {
        if (keyword.isBlank()) return emptyList()
        val videos = queryVideos(context.applicationContext ?: context)
        VideoStore.setVideos(videos)
        return videos.filter { !it.hide && it.name.contains(keyword, ignoreCase = true) }
    }

    /** The user's song lists whose name holds keyword (case ignored). */
    fun searchSongLists(keyword: String): List<SongList> = runCatching {
        database.openHelper.readableDatabase.query(
            "SELECT `id`, `name`, `createType` FROM `SongList` WHERE `name` LIKE ? ESCAPE '\\' ORDER BY `createTime`",
            arrayOf<Any>("%" + keyword.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%")
        ).use { c ->
            val lists = ArrayList<SongList>()
            while (c.moveToNext()) lists.add(SongList(c.getLong(0), c.getString(1), createType = c.getString(2)))
            lists
        }
    }.getOrDefault(emptyList())

    /**
     * Plays source: a video opens in the video player; a song plays through the music service in
     * the list of all songs, anything else (album, artist, folder, song list) plays its songs from
     * the first. onStart runs once playback was handed on, onFail when there was nothing to play.
     */
    fun checkAndPlay(context: Context, source: MusicSource, onStart: () -> Unit, onFail: () -> Unit) {
        if (source is Video) {
            context.startActivity(
                android.content.Intent(context, com.callevex.music.player.mp3.audio.ui.activity.VideoPlayerActivity::class.java)
                    .putExtra("bundle_key_player_video", source)
            )
            onStart()
            return
        }
        val playSource = if (source is Song) SongList.default else source
        val start = source as? Song
        if (start == null && songsOf(source).isEmpty()) {
            onFail()
            return
        }
        val service = MusicPlayService.instance
        if (service != null) {
            playOn(service, playSource, start)
            onStart()
            return
        }
        // The service is not running yet: bind to start it, play once connected, then let go.
        lateinit var handle: PlaybackHandle
        handle = PlaybackHandle(context.applicationContext ?: context) {
            playOn(handle.service!!, playSource, start)
            onStart()
            handle.release()
        }
        handle.connect()
    }

    private fun playOn(service: MusicPlayService, source: MusicSource, start: Song?) {
        val player = service.onBind(null).queryLocalInterface("com.basic.localmusic.service.MusicServiceAIDL") as com.callevex.music.player.mp3.audio.view.IMusicPlayer
        player.playSource(source, start, "NO_CHANGE")
    }

    /**
     * The folders the user hid from the music library: their paths are kept in the "BasicSp"
     * preferences under SP_KEY_HIDE_FOLDER_PATH_LIST, read once into view.HiddenFolderStore.
     */
    fun getHiddenFolders(context: Context): MutableList<Folder> {
        return (HiddenFolderStore.getHiddenFolderPaths(context) as Set<String>).sorted().mapTo(ArrayList()) { path ->
            val file = File(path)
            Folder(path.hashCode().toLong(), path, file.name, null, file.lastModified())
        }
    }

    /** Whether playback pauses when the headset is unplugged (the music service's setting). */
    fun isPauseOnDetach(): Boolean =
        context.getSharedPreferences(PreferenceStore.PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_PAUSE_ON_DETACH, true)

    /**
     * Keeps the pause on headset detach setting where the music service reads it when it starts
     * (commit, so it is written before), and hands it to the running service.
     */
    fun setPauseOnDetach(enabled: Boolean) {
        context.getSharedPreferences(PreferenceStore.PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_PAUSE_ON_DETACH, enabled).commit()
        MusicPlayService.instance?.pauseOnDetach = enabled
    }

    /**
     * Brings a hidden folder back into the music library: the running music service rescans it
     * (as on a MediaStore change); else the next read of the library does.
     */
    fun showHiddenFolder(context: Context, path: String) {
        val paths = LinkedHashSet(HiddenFolderStore.getHiddenFolderPaths(context) as Set<String>)
        if (!paths.remove(path)) return
        synchronized((HiddenFolderStore.lazyPreferences as Lazy<*>).value!!) {
            HiddenFolderStore.hiddenFolderPaths = paths
            context.getSharedPreferences(PreferenceStore.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putStringSet(MusicLibrary.HIDDEN_FOLDERS_KEY, paths).commit()
        }
        MusicLibrary.songs = emptyList()
        MusicPlayService.instance?.refreshPlayingData()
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

        private const val KEY_PAUSE_ON_DETACH = "SpKey_PAUSE_ON_DETACH_STATE"

        /** The request code of the Android 11+ delete consent when no launcher is registered. */
        const val REQUEST_DELETE = 322

        private var pendingDelete: PendingDelete? = null

        private val executor: ExecutorService = Executors.newSingleThreadExecutor()
        private val mainHandler = Handler(Looper.getMainLooper())

        private fun existsInMediaStore(context: Context, id: Long): Boolean {
            val uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
            return runCatching {
                context.contentResolver.query(uri, arrayOf(MediaStore.Video.Media._ID), null, null, null)?.use { it.count > 0 } ?: false
            }.getOrDefault(false)
        }

        /** The device's videos from MediaStore, with their saved data, sorted as the setting says. */
        @JvmStatic
        fun queryVideos(context: Context): List<Video> {
            val videos = ArrayList<Video>()
            val projection = arrayOf(
                MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.WIDTH,
                MediaStore.Video.Media.HEIGHT, MediaStore.Video.Media.DATE_ADDED
            )
            runCatching {
                context.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null)?.use { c ->
                    while (c.moveToNext()) {
                        val path = c.getString(2) ?: continue
                        val width = c.getInt(5)
                        val height = c.getInt(6)
                        val video = Video(
                            id = c.getLong(0),
                            name = c.getString(1) ?: File(path).name,
                            path = path,
                            folderPath = File(path).parent ?: "",
                            duration = c.getLong(3),
                            size = c.getLong(4),
                            resolution = if (width > 0 && height > 0) "${width}x$height" else "",
                            addedTime = c.getLong(7)
                        )
                        VideoRepository.restore(context, video)
                        videos.add(video)
                    }
                }
            }
            return when (AppSettings.videoSort.value) {
                AppSettings.VIDEO_SORT_NAME -> videos.sortedBy { it.name.lowercase() }
                AppSettings.VIDEO_SORT_SIZE -> videos.sortedByDescending { it.size }
                AppSettings.VIDEO_SORT_DURATION -> videos.sortedByDescending { it.duration }
                else -> videos.sortedByDescending { it.addedTime }
            }
        }
    }
}
