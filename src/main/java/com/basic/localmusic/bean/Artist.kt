/*
 * Holds an artist's name, song count and rank; MusicSource gets its id with type Artist, so
 * equality follows that pair.
 */
package com.basic.localmusic.bean

import com.callevex.music.player.mp3.audio.view.MusicType

/** The songs of one artist (MediaStore ARTIST_ID). */
class Artist @JvmOverloads constructor(
    val id: Long,
    val name: String = "",
    var songCount: Int = 0,
    var rank: Int = 0,
) : MusicSource(id, MusicType.Artist) {
    override fun toString(): String = "Artist(id=$id, name=$name)"
}
