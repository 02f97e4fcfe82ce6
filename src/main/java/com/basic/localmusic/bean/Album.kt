package com.basic.localmusic.bean

import com.callevex.music.player.mp3.audio.view.MusicType
import kotlinx.parcelize.Parcelize

/** An album of the device's media store, by its id. */
@Parcelize
data class Album(val id: Long) : MusicSource(id, MusicType.Album)
