package com.basic.localmusic.bean

import com.callevex.music.player.mp3.audio.view.MusicType
import kotlinx.parcelize.Parcelize

/** A song list (playlist) of the app, by its id and name. */
@Parcelize
data class SongList(val id: Long, val name: String) : MusicSource(id, MusicType.SongList)
