package com.callevex.music.player.mp3.audio.view

import android.widget.Toast
import com.callevex.music.player.mp3.audio.App

/**
 * Cancels this toast (the one shown last, App.toast) and shows the string resId in its place.
 */
fun Toast?.showToast(resId: Int) {
    this?.cancel()
    App.toast = Toast.makeText(App.getInstance(), resId, Toast.LENGTH_SHORT).also { it.show() }
}
