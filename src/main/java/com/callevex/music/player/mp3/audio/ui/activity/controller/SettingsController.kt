package com.callevex.music.player.mp3.audio.ui.activity.controller

import android.content.Context

/**
 * The settings screen's presenter: it keeps the music service's two switches, pause on headset
 * detach (model) and the lock-screen player (lockScreenPresenter), in the "BasicSp" preferences
 * under the keys BasePlaybackService reads when it starts.
 */
class SettingsController {

    interface MvpView

    class MvpPresenterImp(view: MvpView) {

        var view: MvpView? = view

        /** Null when the view is no Context (nothing to keep the settings in). */
        val model: Model? = (view as? Context)?.let { Model(it.applicationContext) }

        val lockScreenPresenter: LockScreenPresenter? = (view as? Context)?.let { LockScreenPresenter(it.applicationContext) }
    }

    /**
     * The playback switches the settings screen changes. TODO(music, J2): this belongs to
     * mvp.model.MusicModel (setPauseOnDetach), which should also set the running service's
     * pauseOnDetach; until MusicModel lands the service reads the value on its next start.
     */
    class Model(private val context: Context) {

        fun isPauseOnDetach(): Boolean = prefs(context).getBoolean(KEY_PAUSE_ON_DETACH, true)

        /** commit() so the value is written before the service may read it. */
        fun setPauseOnDetach(enabled: Boolean) {
            prefs(context).edit().putBoolean(KEY_PAUSE_ON_DETACH, enabled).commit()
        }
    }

    /** The lock-screen player switch: whether the lock-screen activity shows while music plays. */
    class LockScreenPresenter(private val context: Context) {

        fun isLockScreenEnabled(): Boolean = prefs(context).getBoolean(KEY_LOCK_SCREEN_PLAYING, false)

        fun setLockScreenEnabled(enabled: Boolean) {
            prefs(context).edit().putBoolean(KEY_LOCK_SCREEN_PLAYING, enabled).commit()
        }
    }

    companion object {
        const val PREFS_NAME = "BasicSp"
        const val KEY_PAUSE_ON_DETACH = "SpKey_PAUSE_ON_DETACH_STATE"
        const val KEY_LOCK_SCREEN_PLAYING = "SpKey_LOCK_SCREEN_PLAYING_STATE"

        private fun prefs(context: Context) = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }
}
