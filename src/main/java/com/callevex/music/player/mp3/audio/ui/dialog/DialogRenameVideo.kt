package com.callevex.music.player.mp3.audio.ui.dialog

import android.app.Activity
import androidx.appcompat.app.AppCompatDialog

/**
 * The rename dialog the video "more" sheet builds on first use (DialogVideoMore.renameDialogLazy).
 * The renaming itself is done by ui.activity.mvpactivity.EditVideoActivity.
 */
class DialogRenameVideo(val activity: Activity) : AppCompatDialog(activity)
