package com.callevex.music.player.mp3.audio.ui.adapter

import com.basic.localmusic.bean.Song
import com.callevex.music.player.mp3.audio.view.GlideRequestManager

/** A plain list of songs: title, artist and album cover. */
class RvAdapterLocalMusic(requestManager: GlideRequestManager) : RvAdapterWithGlideRequestManager<Song>(requestManager) {
    override fun bindRow(holder: RvViewHolder, item: Song) {
        holder.binding.tvTitle.text = item.title
        holder.binding.tvContent.text = item.artist
        requestManager.load(item.albumArtUri).into(holder.binding.ivCover)
    }
}
