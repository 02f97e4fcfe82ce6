package com.callevex.music.player.mp3.audio.view

/** The kind of a MusicSource; its name is what the parcel and the MusicPlayedCount table hold. */
enum class MusicType {
    Song, SongList, Album, Artist, Folder, Video, Other
}
