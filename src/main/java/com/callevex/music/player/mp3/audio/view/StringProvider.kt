package com.callevex.music.player.mp3.audio.view

import android.content.Context
import android.view.View
import androidx.annotation.StringRes

/** A holder that reads strings through its context and takes clicks on its views. */
interface StringProvider {
    val context: Context

    fun getString(@StringRes id: Int, vararg formatArgs: Any?): String?

    fun getString(@StringRes id: Int): String

    fun setClickListener(view: View, listener: ClickListener)

    fun onClickView(view: View)
}
