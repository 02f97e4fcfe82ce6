/*
 * Holds an album's name, artist, song count and rank; MusicSource gets its id with type Album, so
 * equality follows that pair.
 */
package com.basic.localmusic.bean

import com.callevex.music.player.mp3.audio.view.MusicType

/** The songs of one album (MediaStore ALBUM_ID). */
class Album @JvmOverloads constructor(
    val id: Long,
    val name: String = "",
    val artist: String = "",
    var songCount: Int = 0,
    var rank: Int = 0,
) : MusicSource(id, MusicType.Album) {
    override fun toString(): String = "Album(id=$id, name=$name)"
}
