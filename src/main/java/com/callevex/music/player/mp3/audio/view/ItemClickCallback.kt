package com.callevex.music.player.mp3.audio.view

import android.view.View
import com.basic.withoutbinding.BasicRvAdapter

/**
 * Hears a tap on a list row or on a row's action: the adapter the row belongs to, the row's
 * position and item, and the tapped view.
 */
fun interface ItemClickCallback {
    fun invoke(adapter: Any, position: Int, item: Any, view: View?)

    /** A tap known only by the row's item (RvAdapterHiddenVideos); the position is looked up. */
    fun invoke(adapter: Any, item: Any) = invoke(adapter, (adapter as? BasicRvAdapter<*, *>)?.list?.indexOf(item) ?: -1, item, null)
}
