/*
 * Shows the hidden-video list, one row per video, with its thumbnail loaded through Glide,
 * duration, name, resolution, size and a watched-progress bar that is always visible. Rows
 * themselves ignore taps. Only the tvShow button reacts, and it hands this adapter and the tapped
 * video to the click callback.
 */
package com.callevex.music.player.mp3.audio.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.basic.localmusic.bean.Video
import com.basic.withoutbinding.BasicRvViewHolderWithoutBinding
import com.callevex.music.player.mp3.audio.databinding.ItemHiddenVideoBinding
import com.bumptech.glide.RequestManager
import com.callevex.music.player.mp3.audio.view.ItemClickCallback
import com.callevex.music.player.mp3.audio.view.loadImage
import com.callevex.music.player.mp3.audio.view.visible

class RvAdapterHiddenVideos(
    private val glideRequestManager: RequestManager,
    private val clickListener: ItemClickCallback
) : BaseRvAdapter<Video, RvAdapterHiddenVideos.ViewHolder>() {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BasicRvViewHolderWithoutBinding {
        val binding =
            ItemHiddenVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: ItemHiddenVideoBinding) :
        BaseRvAdapter.ViewHolder<Video, ItemHiddenVideoBinding>(binding) {
        override fun bindData(item: Any) {
            item as Video
            binding.apply {
                progressBar.visible()
                ivThumbnail.loadImage(glideRequestManager, item.path)
                tvTime.text = item.formattedDuration
                tvTitle.text = item.name
                tvResolution.text = item.resolution
                tvMemory.text = item.formattedSize

                // A zero duration would divide by zero, so the bar is then set to empty
                // instead of computing a percentage.
                if (item.duration != 0L) {
                    // The percentage is computed in Long before narrowing, e.g. historyTime 30000
                    // of duration 120000 gives 3000000 / 120000 = 25.
                    progressBar.progress = (item.historyTime * 100 / item.duration).toInt()
                } else {
                    progressBar.progress = 0
                }
                // consumes clicks on the item itself; only tvShow reacts
                root.setOnClickListener { }
            }
        }

        /**
         * tvShow is the only view returned here, so it is the only view onClickView below expects
         * to handle.
         */
        override fun clickViews(): Array<out View> {
            return arrayOf(binding.tvShow)
        }

        override fun onClickView(view: View) {
            if (view == binding.tvShow) {
                // The position is read at tap time rather than at bind time, so a row that moved
                // since binding still reports its current item. If the lookup finds no item, no
                // callback fires.
                val position = adapterPosition
                getItemOrNull(position)?.let {
                    clickListener.invoke(this@RvAdapterHiddenVideos, it)
                }
            }
        }
    }
}
