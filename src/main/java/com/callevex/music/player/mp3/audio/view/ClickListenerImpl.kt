package com.callevex.music.player.mp3.audio.view

import android.view.View
import com.callevex.music.player.mp3.audio.ui.activity.VideoFolderActivity

/**
 * Clicks of the video folders screen (index 29: back, which leaves a folder first).
 */
class ClickListenerImpl(private val activity: VideoFolderActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (index == 29) activity.onBackPressed()
    }
}
