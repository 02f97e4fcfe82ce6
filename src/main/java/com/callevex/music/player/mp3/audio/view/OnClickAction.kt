/*
 * One click listener class serves the video history screen's buttons; the index given at
 * construction picks the action. Select-all toggles: when every Video row is already selected it
 * clears the selection, otherwise it adds each Video row.
 */
package com.callevex.music.player.mp3.audio.view

import android.view.View
import com.basic.localmusic.bean.Video
import com.callevex.music.player.mp3.audio.ui.activity.VideoHistoryActivity

/**
 * Clicks of the history screen: 0 back, 1 start selecting, 2 stop selecting, 3 select all (or
 * none when all are selected), 4 delete the selected videos from the history.
 */
class OnClickAction(private val activity: VideoHistoryActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> activity.onBackPressed()
            1 -> {
                Analytics.logEvent("history_click", "select")
                activity.setSelectionMode(true)
            }
            2 -> activity.setSelectionMode(false)
            3 -> {
                val adapter = activity.detailAdapter
                val videos = adapter.items.filterIsInstance<Video>()
                // Only the counts are compared. For example, with 5 videos and 5 selected the
                // selection is cleared; with 3 selected, all 5 are added.
                if (adapter.selectedItems.size == videos.size) {
                    adapter.selectedItems.clear()
                } else {
                    adapter.forEachIndexed(IndexedAction { _, _, item -> if (item is Video) adapter.selectedItems.add(item) })
                }
                // The payload lets rows redraw just their selected state, and layoutListener then
                // gets the new count.
                adapter.notifyItemRangeChanged(0, adapter.itemCount, "RvAdapterVideoHistoryDetail_UpdateViewSelected")
                adapter.layoutListener?.invoke(adapter.selectedItems.size)
            }
            4 -> activity.deleteSelected()
        }
    }
}
