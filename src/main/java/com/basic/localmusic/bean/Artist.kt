package com.basic.localmusic.bean

import com.callevex.music.player.mp3.audio.view.MusicType
import kotlinx.parcelize.Parcelize

/** An artist of the device's media store, by its id. */
@Parcelize
data class Artist(val id: Long) : MusicSource(id, MusicType.Artist)
