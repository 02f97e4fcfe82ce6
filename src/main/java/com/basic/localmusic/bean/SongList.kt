package com.basic.localmusic.bean

import android.content.Context
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.callevex.music.player.mp3.audio.view.MusicType

/**
 * A song list; the row of table `SongList`. createType tells the lists the app keeps itself
 * (favorite, recently played, most played, ...) from the ones the user made ("custom", as SongListDao reads them).
 */
@Entity
class SongList @JvmOverloads constructor(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    var name: String,
    var description: String? = null,
    var customCover: String? = null,
    var firstSongCover: String? = null,
    val createType: String = TYPE_CUSTOM,
    val createTime: Long = System.currentTimeMillis(),
    var updateTime: Long = System.currentTimeMillis(),
) : MusicSource(id, MusicType.SongList) {

    /** How many songs the list holds, as SongListDao counted them last. */
    var songCount: Int = 0

    /** A list the app keeps itself, not one the user made. */
    fun isDefaultList(): Boolean = createType != TYPE_CUSTOM

    /** The same as isDefaultList (UiExtensionsKt.getListTitle's name). */
    fun isBuiltIn(): Boolean = isDefaultList()

    /** The name a built-in list shows: the string resource named after its type, else its name. */
    fun getDisplayName(context: Context): String {
        val id = context.resources.getIdentifier(createType, "string", context.packageName)
        return if (id > 0) context.getString(id) else name
    }

    override fun toString(): String = "SongList(id=$id, name=$name, type=$createType)"

    companion object {
        const val TYPE_CUSTOM = "custom"
        const val TYPE_FAVORITE = "Favorite"
        const val TYPE_DEFAULT = "default"
        const val TYPE_RECENTLY_PLAYED = "RecentlyPlayed"
        const val TYPE_MOST_PLAYED = "MostPlayed"
        const val TYPE_LAST_ADDED = "LastAdded"

        /** The favorite list; its row (id 1) is written when the database is created. */
        @JvmStatic
        val favoriteSongList: SongList = SongList(1L, "Favorite", createType = TYPE_FAVORITE)

        /** All songs of the device, the list the mini-player plays when nothing plays. */
        @JvmStatic
        val default: SongList = SongList(-1L, "All songs", createType = TYPE_DEFAULT)

        @JvmStatic
        val recentlyPlayed: SongList = SongList(-2L, "Recently played", createType = TYPE_RECENTLY_PLAYED)

        @JvmStatic
        val mostPlayed: SongList = SongList(-3L, "Most played", createType = TYPE_MOST_PLAYED)

        @JvmStatic
        val lastAdded: SongList = SongList(-4L, "Last added", createType = TYPE_LAST_ADDED)
    }
}
