package com.callevex.music.player.mp3.audio.view

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.callevex.music.player.mp3.audio.ui.activity.VideoFolderActivity

/**
 * Results the video folders screen waits for (index 23: the Android 11+ consent to delete
 * videos). Once the user agreed, the deletion is completed.
 */
class FolderResultCallback(private val activity: VideoFolderActivity, private val index: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (index == 23 && result.resultCode == Activity.RESULT_OK) {
            activity.musicModel.completePendingDelete(activity)
        }
    }
}
