/*
 * Binds Video rows for a horizontal playlist. Each bind sizes the row to config.itemHeight and
 * loads the thumbnail through config.glideManager. It then fills the text fields and a
 * watched-progress bar, and gives the trailing icon a close image and a GuideNextClickListener
 * built from this adapter and the video.
 */
package com.callevex.music.player.mp3.audio.ui.dialog

import com.basic.localmusic.bean.Video
import com.basic.withviewbinding.BasicRvViewHolder
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.ItemVideoBinding
import com.callevex.music.player.mp3.audio.ui.adapter.BaseSimpleRvAdapter
import com.callevex.music.player.mp3.audio.view.GuideNextClickListener
import com.callevex.music.player.mp3.audio.view.HorizontalPlaylistConfig
import com.callevex.music.player.mp3.audio.view.ItemClickCallback
import com.callevex.music.player.mp3.audio.view.ViewUtils
import com.callevex.music.player.mp3.audio.view.ViewVisibility2

class DialogVideoHorizontalPlaylistRvAdapter(
    val config: HorizontalPlaylistConfig,
) : BaseSimpleRvAdapter<Video, ItemVideoBinding>() {
    /**
     * The owner sets this; the class only stores it, and onBindItem never reads it.
     */
    var moreClickListener: ItemClickCallback? = null

    override fun onBindItem(holder: BasicRvViewHolder<*, *>, item: Any) {
        val video = item as Video
        val binding = holder.binding as ItemVideoBinding

        // The height is reapplied on every bind because holders are recycled, and assigning
        // layoutParams back makes the view request a new layout.
        val layoutParams = binding.root.layoutParams
        layoutParams.height = config.itemHeight
        binding.root.layoutParams = layoutParams

        ViewUtils.bindImage(binding.ivThumbnail, config.glideManager, video.path)
        binding.tvTime.setText(video.formattedDuration)
        binding.tvTitle.setText(video.name)
        binding.tvResolution.setText(video.resolution)
        binding.tvMemory.setText(video.formattedSize)

        ViewVisibility2.show(binding.progressBar)
        // Progress is a percent of duration, so 30,000 of 120,000 gives 25; a zero duration skips
        // the division and shows 0.
        if (video.duration != 0L) {
            binding.progressBar.progress = (video.historyTime * 100 / video.duration).toInt()
        } else {
            binding.progressBar.progress = 0
        }
        binding.ivMore.setPadding(0, 0, 0, 0)
        binding.ivMore.setImageResource(R.drawable.icon_close_new)
        binding.ivMore.setOnClickListener(GuideNextClickListener(this, video, 2))
    }
}
