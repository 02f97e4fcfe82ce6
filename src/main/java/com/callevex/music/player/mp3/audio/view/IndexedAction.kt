package com.callevex.music.player.mp3.audio.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Gets each entry of a list adapter with its position.
 */
fun interface IndexedAction {
    operator fun invoke(adapter: RecyclerView.Adapter<*>, index: Int, item: Any)
}
