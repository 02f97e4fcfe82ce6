/*
 * Binds Video rows for the playlist dialog. Thumbnails load through the owning
 * DialogVideoPlaylist's glideManager, and the text fields and a watched-progress bar are filled.
 * The trailing icon gets a close image and a GuideNextClickListener built from this adapter and
 * the video.
 */
package com.callevex.music.player.mp3.audio.ui.dialog

import com.basic.localmusic.bean.Video
import com.basic.withviewbinding.BasicRvViewHolder
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.ItemVideoBinding
import com.callevex.music.player.mp3.audio.ui.adapter.BaseSimpleRvAdapter
import com.callevex.music.player.mp3.audio.view.GuideNextClickListener
import com.callevex.music.player.mp3.audio.view.ItemClickCallback
import com.callevex.music.player.mp3.audio.view.ViewUtils
import com.callevex.music.player.mp3.audio.view.ViewVisibility2

class DialogVideoPlaylistRvAdapter(
    val playlist: DialogVideoPlaylist,
) : BaseSimpleRvAdapter<Video, ItemVideoBinding>() {
    /**
     * DialogVideoPlaylist assigns this to forward trailing-icon clicks to its rowActions;
     * onBindItem does not read it.
     */
    var moreClickListener: ItemClickCallback? = null

    override fun onBindItem(holder: BasicRvViewHolder<*, *>, item: Any) {
        val video = item as Video
        val binding = holder.binding as ItemVideoBinding
        ViewUtils.bindImage(binding.ivThumbnail, playlist.glideManager, video.path)
        binding.tvTime.setText(video.formattedDuration)
        binding.tvTitle.setText(video.name)
        binding.tvResolution.setText(video.resolution)
        binding.tvMemory.setText(video.formattedSize)

        ViewVisibility2.show(binding.progressBar)
        // Percent watched, so 45,000 of 90,000 gives 50; a zero duration shows 0 without dividing.
        if (video.duration != 0L) {
            binding.progressBar.progress = (video.historyTime * 100 / video.duration).toInt()
        } else {
            binding.progressBar.progress = 0
        }
        binding.ivMore.setPadding(0, 0, 0, 0)
        binding.ivMore.setImageResource(R.drawable.icon_close_new)
        binding.ivMore.setOnClickListener(GuideNextClickListener(this, video, 3))
    }
}
