package com.callevex.music.player.mp3.audio.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterVideoHome
import com.callevex.music.player.mp3.audio.ui.dialog.DialogVideoHorizontalPlaylistRvAdapter
import com.callevex.music.player.mp3.audio.ui.dialog.DialogVideoPlaylistRvAdapter

/**
 * The "more" button of a video row. Index 21 (grid cell) and 22 (list row) of the videos tab hand
 * the adapter, the row's holder and the button to the adapter's onMoreClick; index 2 (horizontal
 * playlist) and 3 (playlist dialog) hand the adapter, the video's position, the video and the
 * button to the adapter's moreClickListener.
 */
class GuideNextClickListener(private val adapter: Any, private val target: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            2 -> (adapter as DialogVideoHorizontalPlaylistRvAdapter).moreClickListener?.invoke(adapter, adapter.indexOf(target), target, view)
            3 -> (adapter as DialogVideoPlaylistRvAdapter).moreClickListener?.invoke(adapter, adapter.indexOf(target), target, view)
            else -> (adapter as RvAdapterVideoHome).onMoreClick?.invoke(adapter, target as RecyclerView.ViewHolder, view)
        }
    }
}
