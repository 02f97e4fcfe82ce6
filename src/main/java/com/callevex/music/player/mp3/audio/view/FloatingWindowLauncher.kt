package com.callevex.music.player.mp3.audio.view

import android.app.Activity
import android.content.Intent
import com.basic.localmusic.bean.Video

/**
 * Hands playback from the player screen to the video service's floating window: the service gets
 * the "BroadcastActionFloatingWindow" broadcast (with the video and the folder filter) and the
 * player's task goes to the back, so a tap on the window brings the same screen back.
 */
object FloatingWindowLauncher {
    fun launch(activity: Activity, video: Video, folderFilter: Boolean) {
        activity.sendBroadcast(
            Intent("BroadcastActionFloatingWindow")
                .setPackage(activity.packageName)
                .putExtra("bundle_key_player_video", video)
                .putExtra("bundle_key_player_folder_filter", folderFilter)
        )
        activity.moveTaskToBack(true)
    }
}
