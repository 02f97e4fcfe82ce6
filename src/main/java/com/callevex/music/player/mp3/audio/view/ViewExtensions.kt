package com.callevex.music.player.mp3.audio.view

import android.view.View
import androidx.annotation.StringRes
import com.basic.withviewbinding.BasicViewHolder

/** Hides the view and frees its space. */
fun View.gone() {
    visibility = View.GONE
}

/** Shows the view. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** The holder's string resource id, read through its context. */
fun BasicViewHolder<*, *>.getString(@StringRes id: Int): String = context.getString(id)
