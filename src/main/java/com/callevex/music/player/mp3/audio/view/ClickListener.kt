package com.callevex.music.player.mp3.audio.view

import android.view.View

/** A click on a view. */
fun interface ClickListener {
    fun onClick(view: View)
}
