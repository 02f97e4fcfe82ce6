package com.basic.localmusic.bean

import com.callevex.music.player.mp3.audio.view.MusicType
import kotlinx.parcelize.Parcelize

/**
 * One audio file of the device's media store. Song(id) names a song by its id alone.
 */
@Parcelize
data class Song(
    val id: Long,
    val albumId: Long = 0L,
    val album: String = "",
    val artistId: Long = 0L,
    val artist: String = "",
    val duration: Long = 0L,
    val title: String = "",
    val track: Int = 0,
    val dateAdded: Long = 0L
) : MusicSource(id, MusicType.Song)
