package com.callevex.music.player.mp3.audio.view

import android.content.Context
import com.basic.localmusic.bean.Video

/**
 * The videos of VideoStore together with what the app keeps about each one (hidden flag, resume
 * position, last play time, play count), saved in the "video_data" preferences by video id.
 */
object VideoRepository {

    private const val PREFS = "video_data"

    fun getVideos(): List<Video> = VideoStore.getAllVideos()

    /** The same videos by id (the video player service reads resume positions from it). */
    val videoCache: Map<Long, Video>
        get() = VideoStore.videoMap

    fun hiddenVideos(): List<Video> = VideoStore.getAllVideos().filter { it.isHide }

    /** Fills video's hide/history fields from what was saved for its id. */
    fun restore(context: Context, video: Video) {
        val saved = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(video.id.toString(), null) ?: return
        val parts = saved.split(',')
        if (parts.size < 4) return
        video.hide = parts[0] == "1"
        video.historyTime = parts[1].toLongOrNull() ?: 0L
        video.historyDate = parts[2].toLongOrNull() ?: 0L
        video.playbackCount = parts[3].toIntOrNull() ?: 0
    }

    /** Saves video's hide/history fields under its id. */
    fun save(context: Context, video: Video) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(video.id.toString(), "${if (video.hide) 1 else 0},${video.historyTime},${video.historyDate},${video.playbackCount}")
            .apply()
    }

    fun forget(context: Context, videoId: Long) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(videoId.toString()).apply()
    }
}
