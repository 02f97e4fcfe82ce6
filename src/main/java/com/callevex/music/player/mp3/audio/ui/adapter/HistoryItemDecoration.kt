/*
 * Adds left spacing from the dp_8 dimension, read through the home adapter's activity resources,
 * before each history item except the first, so the horizontal strip has gaps only between items.
 */
package com.callevex.music.player.mp3.audio.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.callevex.music.player.mp3.audio.R

class HistoryItemDecoration(val home: RvAdapterVideoHome): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val spacing = home.activity.resources.getDimensionPixelSize(R.dimen.dp_8)
        if(position!=0){
            outRect.left = spacing
        }
    }
}
