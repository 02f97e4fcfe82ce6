package com.callevex.music.player.mp3.audio.view

import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

/**
 * String look-ups for view holders, through the context of the holder's view.
 */
object ViewHolderHelper {

    @JvmStatic
    fun getString(holder: RecyclerView.ViewHolder, @StringRes id: Int, vararg formatArgs: Any?): String =
        holder.itemView.context.getString(id, *formatArgs)

    @JvmStatic
    fun formatString(provider: StringProvider, @StringRes id: Int, vararg formatArgs: Any?): String? =
        provider.context.getString(id, *formatArgs)

    @JvmStatic
    fun getString(provider: StringProvider, @StringRes id: Int): String = provider.context.getString(id)

    @JvmStatic
    fun setClickListener(provider: StringProvider, view: View, listener: ClickListener) {
        view.setOnClickListener { listener.onClick(it) }
    }

    /** A holder's own click handling, where it has none. */
    @JvmStatic
    fun handleClick(view: View) {}
}
