/*
 * Displays videos either as list rows or as grid cells, chosen once by the constructor's viewType,
 * so every row in one adapter uses the same layout. List rows can also show a watched-progress
 * bar, and they highlight the first case-insensitive match of keyword inside the title. Both
 * holder types pass taps on their more button to moreListener, together with this adapter, the
 * holder and the tapped view. setDataList replaces the whole list and picks the change
 * notification from the old and new sizes.
 */
package com.callevex.music.player.mp3.audio.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.basic.localmusic.bean.Video
import com.basic.withoutbinding.BasicRvAdapter
import com.basic.withoutbinding.BasicRvViewHolderWithoutBinding
import com.basic.withviewbinding.BasicRvViewHolder
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.ItemVideoBinding
import com.callevex.music.player.mp3.audio.databinding.ItemVideoGridBinding
import com.bumptech.glide.RequestManager
import com.callevex.music.player.mp3.audio.view.HighlightBuilder
import com.callevex.music.player.mp3.audio.view.MoreClickListener2
import com.callevex.music.player.mp3.audio.view.loadImage
import com.callevex.music.player.mp3.audio.view.visibleOrGone

class RvAdapterVideo(
    private val glideRequestManager: RequestManager,
    private val viewType: Int,//0 list, otherwise grid
    private val showProgress: Boolean
) : BasicRvAdapter<Video, BasicRvViewHolder<Video, *>>() {

    /**
     * While this is null, taps on the more buttons do nothing.
     */
    var moreListener: MoreClickListener2? = null
    /**
     * Read only while binding list rows, so assigning a new keyword changes nothing until those
     * rows are bound again.
     */
    var keyword: String = ""

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    /**
     * The incoming list is copied into a new ArrayList, so later edits to the caller's list do not
     * change the adapter's items.
     */
    override fun setDataList(dataList: MutableList<Video>) {
        val oldSize = items.size
        items = ArrayList(dataList)
        val newSize = items.size
        if (items.isNotEmpty()) {
            if (oldSize > 0) {
                // Both the old and the new lists hold items, so every row is refreshed.
                notifyDataSetChanged()
            } else {
                // An empty list became a filled one, e.g. 0 to 12 items inserts positions 0
                // through 11.
                notifyItemRangeInserted(0, newSize)
            }
        } else {
            // The new list is empty, so all oldSize rows are removed. If both lists were empty
            // this removes zero rows.
            notifyItemRangeRemoved(0, oldSize)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BasicRvViewHolderWithoutBinding {
        return if (viewType == 0) {
            val binding = ItemVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        } else {
            val binding = ItemVideoGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            GridViewHolder(binding)
        }
    }

    inner class GridViewHolder(binding: ItemVideoGridBinding) :
        BasicRvViewHolder<Video, ItemVideoGridBinding>(binding) {
        override fun bindData(item: Any) {
            item as Video
            binding.apply {
                // The listener is set again on each bind, replacing the one from the video this
                // recycled cell showed before.
                viewMore.setOnClickListener {
                    moreListener?.invoke(this@RvAdapterVideo, this@GridViewHolder, it)
                }
                ivThumbnail.loadImage(this@RvAdapterVideo.glideRequestManager, item.path)
                tvTime.text = item.formattedDuration
                tvTitle.text = item.name
                tvResolution.text = item.resolution
                tvMemory.text = item.formattedSize
            }
        }
    }

    inner class ViewHolder(binding: ItemVideoBinding) :
        BasicRvViewHolder<Video, ItemVideoBinding>(binding) {
        override fun bindData(item: Any) {
            item as Video
            binding.apply {
                ivMore.setOnClickListener {
                    moreListener?.invoke(this@RvAdapterVideo, this@ViewHolder, it)
                }
                // When showProgress is false the bar is only hidden, and its progress is still
                // computed below.
                progressBar.visibleOrGone(showProgress)
                if (item.duration != 0L) {
                    progressBar.progress = (item.historyTime * 100 / item.duration).toInt()
                } else {
                    progressBar.progress = 0
                }
                ivThumbnail.loadImage(this@RvAdapterVideo.glideRequestManager, item.path)
                tvTime.text = item.formattedDuration
                tvResolution.text = item.resolution
                tvMemory.text = item.formattedSize

                // Matching is case-insensitive and only the first occurrence counts, e.g. name
                // "Holiday Trip" with keyword "trip" gives index 8 and match(8, 11), because the
                // end passed is the last matched character.
                if (keyword.isNotEmpty()) {
                    val index = item.name.lowercase().indexOf(keyword.lowercase())
                    if (index != -1) {
                        val spannable = HighlightBuilder.from(item.name)
                        spannable.color(R.color.white)
                        spannable.match(index, index + keyword.length - 1)
                        spannable.color(R.color.playing_song_title)
                        tvTitle.text = spannable
                    } else {
                        // The plain name is set on every path, so a recycled row never keeps a
                        // highlighted title from an earlier video.
                        tvTitle.text = item.name
                    }
                } else {
                    tvTitle.text = item.name
                }

            }
        }
    }
}
