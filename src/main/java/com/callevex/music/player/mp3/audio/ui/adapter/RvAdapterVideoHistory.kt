/*
 * Shows a short strip of watch history with at most six cells. Positions 0 through 4 are video
 * cells with a thumbnail, duration and progress bar, and position 5, when it exists, becomes a
 * "more" cell. Items are typed Any, so a non-Video item at a video position binds nothing.
 */
package com.callevex.music.player.mp3.audio.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.basic.localmusic.bean.Video
import com.basic.withoutbinding.BasicRvAdapter
import com.basic.withoutbinding.BasicRvViewHolderWithoutBinding
import com.callevex.music.player.mp3.audio.databinding.ItemVideoHistoryBinding
import com.callevex.music.player.mp3.audio.databinding.ItemVideoHistoryMoreBinding
import com.bumptech.glide.RequestManager
import com.callevex.music.player.mp3.audio.view.loadImage
import kotlin.math.min

class RvAdapterVideoHistory(
    private val glideRequestManager: RequestManager,
) : BasicRvAdapter<Any, BaseRvAdapter.ViewHolder<Any, *>>() {

    /**
     * For example, 3 items give 3 cells and no more cell, while 10 items give 6 cells, where
     * position 5 is the more cell and the item at that position is not shown as a video.
     */
    override fun getItemCount(): Int {
        //本来是6个的，最后一个是变成更多按钮，占用一个
        return min(items.size, 6)
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Because of the six-cell cap, 5 is the only position that reaches this branch.
            position >= 5 -> 1
            else -> 0
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BasicRvViewHolderWithoutBinding {
        return if (viewType == 0) {
            val binding = ItemVideoHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HistoryViewHolder(binding, glideRequestManager)
        } else {
            val binding = ItemVideoHistoryMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MoreViewHolder(binding)
        }
    }

    class HistoryViewHolder(binding: ItemVideoHistoryBinding, val glideRequestManager: RequestManager) :
        BaseRvAdapter.ViewHolder<Any, ItemVideoHistoryBinding>(binding) {

        override fun bindData(item: Any) {
            // Non-Video items leave the cell's views as they were.
            if (item is Video) {
                binding.apply {
                    ivThumbnail.loadImage(glideRequestManager,item.path)
                    tvTime.text = item.formattedDuration
                    if (item.duration != 0L) {
                        // Same percentage as elsewhere, e.g. 45000 of 90000 gives 50; a zero
                        // duration empties the bar.
                        progressBar.progress = (item.historyTime * 100 / item.duration).toInt()
                    } else {
                        progressBar.progress = 0
                    }
                }
            }
        }
    }

    /**
     * Takes a plain ViewBinding while declaring the item-more binding type for the base class.
     */
    class MoreViewHolder(binding: ViewBinding) :
        BaseRvAdapter.ViewHolder<Any, ItemVideoHistoryMoreBinding>(binding) {

        override fun bindData(item: Any) {
            binding.apply {
                // A tap anywhere on the cell goes to onClickView, the same entry point the holders
                // use for their click views.
                root.setOnClickListener {
                    onClickView(it)
                }
            }
        }
    }
}
