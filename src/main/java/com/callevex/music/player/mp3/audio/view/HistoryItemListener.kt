package com.callevex.music.player.mp3.audio.view

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.basic.localmusic.bean.Video
import com.callevex.music.player.mp3.audio.ui.activity.VideoHistoryActivity
import com.callevex.music.player.mp3.audio.ui.activity.VideoPlayerActivity
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterVideoHistoryDetail

/**
 * Taps on a watched video of the history screen. Index 0, outside selection: on a row swiped open
 * (its delete button showing) the video leaves the history, else the video is to be played.
 * Index 1, in selection mode: the row is selected or unselected.
 */
class HistoryItemListener(private val activity: VideoHistoryActivity, private val index: Int) {

    operator fun invoke(adapter: RvAdapterVideoHistoryDetail, holder: RecyclerView.ViewHolder) {
        val position = holder.bindingAdapterPosition
        val item = adapter.items.getOrNull(position) as? Video ?: return
        if (index == 1) {
            if (!adapter.selectedItems.remove(item)) adapter.selectedItems.add(item)
            adapter.notifyItemChanged(position, "RvAdapterVideoHistoryDetail_UpdateViewSelected")
            adapter.layoutListener?.invoke(adapter.selectedItems.size)
            return
        }
        val swipe = (holder as? RvAdapterVideoHistoryDetail.HistoryViewHolder)?.binding?.root
        if (swipe != null && swipe.currentChild != null && swipe.onScreen > 0f) {
            swipe.close(false)
            Analytics.logEvent("history_click", "delete")
            activity.musicModel.deleteVideos(listOf(item.id))
            adapter.items.remove(item)
            val list = ArrayList<Any>()
            adapter.forEachItem(ItemCallback(kotlin.jvm.internal.Ref.ObjectRef(), list, activity))
            if (list.isEmpty()) activity.finish() else adapter.submitList(list)
        } else {
            Analytics.logEvent("history_click", "play")
            activity.startActivity(Intent(activity, VideoPlayerActivity::class.java).putExtra("bundle_key_player_video", item))
        }
    }
}
