package com.callevex.music.player.mp3.audio.view

import android.content.Intent
import android.os.Build

import com.callevex.music.player.mp3.audio.ui.activity.MusicPlayingPlanAActivity8
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MusicPlayingPlanAActivity
import com.callevex.music.player.mp3.audio.ui.viewholder.controller.MusicPlayerController

/**
 * The mini-player presenter's deferred work, by index: 0 the media library (its model), 1 the
 * handle on the music service, 2 open the now-playing screen (after the player interstitial).
 */
class PresenterInitLambda(val presenter: MusicPlayerController.MvpPresenterImp, val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> presenter.model
        1 -> presenter.handle
        else -> {
            presenter.activityRef.get()?.let { activity ->
                if (Build.VERSION.SDK_INT == 26) {
                    activity.startActivity(Intent(activity, MusicPlayingPlanAActivity8::class.java), null)
                } else {
                    activity.startActivity(Intent(activity, MusicPlayingPlanAActivity::class.java), null)
                }
            }
            Unit
        }
    }
}
