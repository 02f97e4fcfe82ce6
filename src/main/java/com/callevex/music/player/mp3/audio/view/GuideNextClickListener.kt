package com.callevex.music.player.mp3.audio.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterVideoHome

/**
 * The "more" button of a video row of the videos tab (index 21: grid cell, 22: list row): hands
 * the adapter, the row's holder and the button to the adapter's onMoreClick.
 */
class GuideNextClickListener(private val adapter: RvAdapterVideoHome, private val holder: RecyclerView.ViewHolder, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onMoreClick?.invoke(adapter, holder, view)
    }
}
