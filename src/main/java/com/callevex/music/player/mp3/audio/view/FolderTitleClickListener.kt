package com.callevex.music.player.mp3.audio.view

import android.view.View
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SettingsActivity
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.VideoFolderFragment

/**
 * Clicks of the folder list (index 0: the "view n hidden videos" row, which opens the hidden
 * videos of settings: its hidden files page on the video tab).
 */
class FolderTitleClickListener(private val fragment: VideoFolderFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (index == 0) {
            Analytics.logEvent("video_folder_click", "hidden")
            SettingsActivity.startHiddenVideos(v.context)
        }
    }
}
