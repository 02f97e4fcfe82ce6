package com.callevex.music.player.mp3.audio.view

import com.basic.localmusic.bean.Video
import java.io.File

/**
 * A folder holding videos: its path, how many visible videos it has (count) and its cover (the
 * first of them).
 */
class VideoFolder(val path: String, var cover: Video?) {

    var count = 1

    /** The folder's own name, e.g. "Camera" for /storage/emulated/0/DCIM/Camera. */
    val title: String
        get() = File(path).name.ifEmpty { path }

    val firstVideo: Video?
        get() = cover

    /** The folder's next visible video after the cover, if any. */
    val secondVideo: Video?
        get() = VideoRepository.getVideos().firstOrNull { !it.isHide && it.folderPath == path && it.id != cover?.id }
}
