/*
 * Lists video folders, each showing its title, its video count and previews of up to two of its
 * videos. The second preview group is shown only when the folder has a second video. ViewHolder is
 * a nested class rather than an inner one, so the adapter passes it the Glide request manager
 * explicitly.
 */
package com.callevex.music.player.mp3.audio.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.basic.withoutbinding.BasicRvAdapter
import com.basic.withoutbinding.BasicRvViewHolderWithoutBinding
import com.basic.withviewbinding.BasicRvViewHolder
import com.callevex.music.player.mp3.audio.databinding.ItemVideoFolderBinding
import com.bumptech.glide.RequestManager
import com.callevex.music.player.mp3.audio.view.VideoFolder
import com.callevex.music.player.mp3.audio.view.gone
import com.callevex.music.player.mp3.audio.view.loadImage
import com.callevex.music.player.mp3.audio.view.visible

class RvAdapterVideoFolder(
    private val glideRequestManager: RequestManager,
) : BasicRvAdapter<VideoFolder, BasicRvViewHolder<VideoFolder, *>>() {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BasicRvViewHolderWithoutBinding {
        val binding =
            ItemVideoFolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, glideRequestManager)
    }

    class ViewHolder(binding: ItemVideoFolderBinding, val glideRequestManager: RequestManager) :
        BasicRvViewHolder<VideoFolder, ItemVideoFolderBinding>(binding) {

        override fun bindData(item: Any) {
            item as VideoFolder
            binding.apply {
                tvTitle.text = item.title
                // The count is turned into text through a string template.
                tvCount.text = "${item.count}"

                // When firstVideo is null, the first thumbnail and time are not touched here.
                item.firstVideo?.let {
                    ivThumbnail1.loadImage(glideRequestManager, it.path)
                    tvTime1.text = it.formattedDuration
                }
                // The group is hidden for folders with only one video, so a single-video folder
                // shows one preview.
                groupVideo2.apply {
                    if (item.secondVideo != null) {
                        visible()
                    } else {
                        gone()
                    }
                }
                item.secondVideo?.let {
                    ivThumbnail2.loadImage(glideRequestManager, it.path)
                    tvTime2.text = it.formattedDuration
                }
            }
        }
    }
}
