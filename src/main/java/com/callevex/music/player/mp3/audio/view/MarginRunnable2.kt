package com.callevex.music.player.mp3.audio.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Posted after a row's margins change: re-applies params to the row so the new margins are laid
 * out (index 23: the hidden-videos footer of the videos tab).
 */
class MarginRunnable2(private val holder: RecyclerView.ViewHolder, private val params: ViewGroup.MarginLayoutParams, private val index: Int) : Runnable {
    override fun run() {
        holder.itemView.layoutParams = params
    }
}
