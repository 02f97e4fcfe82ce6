package com.callevex.music.player.mp3.audio.ui.popwindow

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.PopupMenu
import com.basic.localmusic.bean.Album
import com.basic.localmusic.bean.Artist
import com.basic.localmusic.bean.Folder
import com.basic.localmusic.bean.MusicSource
import com.basic.localmusic.bean.Song
import com.basic.localmusic.bean.SongList
import com.basic.localmusic.bean.Video
import com.callevex.music.player.mp3.audio.R

/**
 * The more menu of a search result: "Find on YouTube" (opens a YouTube search for the item's name
 * in the browser or the YouTube app), and for a video "Delete" (onDeleteVideo).
 */
class PopWindowMoreAction(val activity: Activity) {

    var onDeleteVideo: ((Video) -> Unit)? = null

    fun showAt(anchor: View, dataItem: MusicSource) {
        val menu = PopupMenu(activity, anchor)
        menu.menu.add(0, 1, 0, R.string.action_title_find_on_youtube)
        if (dataItem is Video && onDeleteVideo != null) menu.menu.add(0, 2, 1, R.string.action_title_delete)
        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                1 -> findOnYoutube(activity, nameOf(dataItem))
                2 -> onDeleteVideo?.invoke(dataItem as Video)
            }
            true
        }
        menu.show()
    }

    companion object {
        fun nameOf(source: MusicSource): String = when (source) {
            is Song -> source.title
            is Video -> source.baseName
            is Album -> source.name
            is Artist -> source.name
            is Folder -> source.name
            is SongList -> source.name
            else -> ""
        }

        /** Opens a YouTube search for query (nothing is fetched here). */
        fun findOnYoutube(activity: Activity, query: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/results?search_query=" + Uri.encode(query)))
            runCatching { activity.startActivity(intent) }
        }
    }
}
