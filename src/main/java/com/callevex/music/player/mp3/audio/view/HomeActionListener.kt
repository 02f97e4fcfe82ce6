package com.callevex.music.player.mp3.audio.view

import android.view.View
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterVideoHome

/**
 * The clicks of the videos tab's list rows, by index: 0 the hidden-videos footer, 1 delete
 * history, 2 sort, 3 grid/list, 4 folders. Each goes to the adapter's callback of that name.
 */
class HomeActionListener(private val adapter: RvAdapterVideoHome, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> adapter.onHiddenClick?.invoke(view)
            1 -> adapter.onDeleteHistoryClick?.invoke(view)
            2 -> adapter.onSortClick?.invoke(adapter, view)
            3 -> adapter.onGridClick?.invoke()
            4 -> adapter.onFolderClick?.invoke(view)
        }
    }
}
