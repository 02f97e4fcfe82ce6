package com.callevex.music.player.mp3.audio.view

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

/**
 * String look-ups for view holders, through the context of the holder's view.
 */
object ViewHolderHelper {

    @JvmStatic
    fun getString(holder: RecyclerView.ViewHolder, @StringRes id: Int, vararg formatArgs: Any?): String =
        holder.itemView.context.getString(id, *formatArgs)
}
