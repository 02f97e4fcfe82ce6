package com.callevex.music.player.mp3.audio.ui.activity.controller

import android.content.Context
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel
import com.callevex.music.player.mp3.audio.service.MusicPlayService
import com.callevex.music.player.mp3.audio.view.PreferenceStore

/**
 * The settings screen's presenter: it keeps the music service's two switches, pause on headset
 * detach (model, the MusicModel) and the lock-screen player (lockScreenPresenter), in the "BasicSp"
 * preferences under the keys BasePlaybackService reads when it starts, and hands them to the
 * running service.
 */
class SettingsController {

    interface MvpView

    class MvpPresenterImp(view: MvpView) {

        var view: MvpView? = view

        /** Null when the view is no Context (nothing to keep the settings in). */
        val model: MusicModel? = (view as? Context)?.let { MusicModel(it.applicationContext) }

        val lockScreenPresenter: LockScreenPresenter? = (view as? Context)?.let { LockScreenPresenter(it.applicationContext) }
    }

    /** The lock-screen player switch: whether the lock-screen activity shows while music plays. */
    class LockScreenPresenter(private val context: Context) {

        fun isLockScreenEnabled(): Boolean = prefs().getBoolean(KEY_LOCK_SCREEN_PLAYING, false)

        /** commit() so the value is written before the service may read it. */
        fun setLockScreenEnabled(enabled: Boolean) {
            prefs().edit().putBoolean(KEY_LOCK_SCREEN_PLAYING, enabled).commit()
            MusicPlayService.instance?.lockScreenPlaying = enabled
        }

        private fun prefs() = context.getSharedPreferences(PreferenceStore.PREFS_NAME, Context.MODE_PRIVATE)
    }

    companion object {
        const val KEY_LOCK_SCREEN_PLAYING = "SpKey_LOCK_SCREEN_PLAYING_STATE"
    }
}
