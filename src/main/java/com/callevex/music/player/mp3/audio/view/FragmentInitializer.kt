package com.callevex.music.player.mp3.audio.view

import com.callevex.music.player.mp3.audio.ui.activity.VideoFolderActivity

/**
 * Lazy parts of the video folders screen: 19 the page listing one folder's videos.
 */
class FragmentInitializer(private val activity: VideoFolderActivity, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        19 -> activity.detailFragment
        else -> null
    }
}
