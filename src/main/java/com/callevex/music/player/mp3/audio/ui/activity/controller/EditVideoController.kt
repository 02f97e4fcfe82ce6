package com.callevex.music.player.mp3.audio.ui.activity.controller

import android.content.ContentValues
import android.provider.MediaStore
import com.callevex.music.player.mp3.audio.App
import com.callevex.music.player.mp3.audio.view.MvpPresenterFactory
import com.callevex.music.player.mp3.audio.view.VideoRepository
import java.io.File

/**
 * The rename screen (EditVideoActivity): its presenter renames the video's file on disk and in
 * the video list, and the view shows the result.
 */
class EditVideoController {

    interface MvpView {
        fun showEditResult(status: Boolean)
    }

    class MvpPresenterImp(val view: MvpView) : MvpPresenterFactory {

        /**
         * Renames the file of videoId to newName (extension included) in the same folder, then
         * gives the video that name in the list and in MediaStore. A name without a base (empty or
         * only the extension), a name already taken, or a failed rename gives false.
         */
        fun editVideoName(videoId: Long, newName: String) {
            view.showEditResult(rename(videoId, newName))
        }

        private fun rename(videoId: Long, newName: String): Boolean {
            val videos = VideoRepository.getVideos().filter { it.id == videoId }
            val video = videos.firstOrNull() ?: return false
            if (newName.isBlank() || newName.startsWith(".")) return false
            val file = File(video.path)
            val target = File(file.parentFile, newName)
            if (target.exists() || !file.renameTo(target)) return false
            runCatching {
                App.getInstance().contentResolver.update(
                    video.uri,
                    ContentValues().apply { put(MediaStore.MediaColumns.DISPLAY_NAME, newName) },
                    null,
                    null,
                )
            }
            videos.forEach { it.name = newName; it.path = target.path }
            VideoRepository.videoCache[videoId]?.apply { name = newName; path = target.path }
            return true
        }
    }
}
