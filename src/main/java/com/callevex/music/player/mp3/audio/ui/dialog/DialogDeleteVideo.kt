package com.callevex.music.player.mp3.audio.ui.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.callevex.music.player.mp3.audio.R

/** Asks whether to delete a video from the device; onConfirm runs when the user agrees. */
class DialogDeleteVideo(val activity: Activity, val onConfirm: () -> Unit) {

    fun show() {
        AlertDialog.Builder(activity)
            .setMessage(R.string.action_title_delete)
            .setPositiveButton(R.string.action_title_delete) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
