package com.callevex.music.player.mp3.audio.view

import com.basic.localmusic.bean.Video

/**
 * The device's videos as last read from MediaStore, by id, in list order (the chosen sort).
 * Filled by MusicModel.loadVideos; read by the videos tab, the folders and the history.
 */
object VideoStore {

    val videoMap = LinkedHashMap<Long, Video>()

    fun getAllVideos(): List<Video> = ArrayList(videoMap.values)

    fun setVideos(videos: List<Video>) {
        videoMap.clear()
        for (video in videos) videoMap[video.id] = video
    }

    fun remove(videoId: Long): Video? = videoMap.remove(videoId)
}
