package com.callevex.music.player.mp3.audio.ui.adapter

import com.basic.localmusic.bean.Album
import com.basic.localmusic.bean.Artist
import com.basic.localmusic.bean.Folder
import com.basic.localmusic.bean.MusicSource
import com.basic.localmusic.bean.Song
import com.basic.localmusic.bean.SongList
import com.bumptech.glide.Glide
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SearchActivity

/**
 * The search screen's result sections; the more button of a row opens the more menu. A tap on a
 * song plays it (SearchActivity.playDataItem); the album, artist, folder and song list screens that
 * a tap on those would open are not in this program, so those taps do nothing.
 */
abstract class RvAdapterSearchedResult<T : MusicSource>(val activity: SearchActivity) :
    RvAdapterWithGlideRequestManager<T>(Glide.with(activity)) {

    override fun onMoreClick(holder: RvViewHolder, item: T) = activity.showMoreMenu(item, holder.binding.ivMore)

    /** Shows title and line two in holder's row. */
    fun bindText(holder: RvViewHolder, title: String, content: String) {
        holder.binding.tvTitle.text = title
        holder.binding.tvContent.text = content
    }
}

class RvAdapterSongSearchedResult(activity: SearchActivity) : RvAdapterSearchedResult<Song>(activity) {
    override fun onItemClick(holder: RvViewHolder, item: Song) = activity.playDataItem(item, holder)

    override fun bindRow(holder: RvViewHolder, item: Song) {
        bindText(holder, item.title, item.artist)
        requestManager.load(item.albumArtUri).into(holder.binding.ivCover)
    }
}

class RvAdapterPlaylistSearchedResult(activity: SearchActivity) : RvAdapterSearchedResult<SongList>(activity) {
    override fun bindRow(holder: RvViewHolder, item: SongList) = bindText(holder, item.name, item.description.orEmpty())
}

class RvAdapterAlbumSearchedResult(activity: SearchActivity) : RvAdapterSearchedResult<Album>(activity) {
    override fun bindRow(holder: RvViewHolder, item: Album) {
        bindText(holder, item.name, item.artist)
        requestManager.load(com.callevex.music.player.mp3.audio.view.AlbumArtUris.getAlbumArtUri(item.id)).into(holder.binding.ivCover)
    }
}

class RvAdapterArtistSearchedResult(activity: SearchActivity) : RvAdapterSearchedResult<Artist>(activity) {
    override fun bindRow(holder: RvViewHolder, item: Artist) = bindText(holder, item.name, item.songCount.toString())
}

class RvAdapterFolderSearchedResult(activity: SearchActivity) : RvAdapterSearchedResult<Folder>(activity) {
    override fun bindRow(holder: RvViewHolder, item: Folder) = bindText(holder, item.name, item.absolutePath)
}
