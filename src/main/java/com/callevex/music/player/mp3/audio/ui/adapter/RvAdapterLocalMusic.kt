/*
 * Fills the base adapter's shared row layout through bindRow, using the caller's RequestManager so
 * cover loads follow that manager's lifecycle.
 */
package com.callevex.music.player.mp3.audio.ui.adapter

import com.basic.localmusic.bean.Song
import com.bumptech.glide.RequestManager

/** A plain list of songs: title, artist and album cover. */
class RvAdapterLocalMusic(requestManager: RequestManager) : RvAdapterWithGlideRequestManager<Song>(requestManager) {
    override fun bindRow(holder: RvViewHolder, item: Song) {
        holder.binding.tvTitle.text = item.title
        holder.binding.tvContent.text = item.artist
        requestManager.load(item.albumArtUri).into(holder.binding.ivCover)
    }
}
