package com.callevex.music.player.mp3.audio.view

import android.media.MediaScannerConnection
import android.os.Environment
import android.view.View
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SettingsActivity
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.settings.SettingsHomeFragment

/**
 * The rows of the settings home page; index says which was tapped: 0 scan music, 1 hidden files,
 * 2 playback, 3 advanced. Scan music asks the media scanner to look through the music and
 * download folders again (the library follows MediaStore); the others move the settings screen to
 * their page through its settingsState.
 */
class FragmentClickListener(private val fragment: SettingsHomeFragment, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val activity = fragment.activity as? SettingsActivity ?: return
        when (index) {
            0 -> {
                val folders = arrayOf(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path,
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
                )
                MediaScannerConnection.scanFile(activity.applicationContext, folders, null, null)
            }
            1 -> activity.settingsState.value = SettingsActivity.PAGE_HIDDEN
            2 -> activity.settingsState.value = SettingsActivity.PAGE_PLAYBACK
            3 -> activity.settingsState.value = SettingsActivity.PAGE_ADVANCED
        }
    }
}
