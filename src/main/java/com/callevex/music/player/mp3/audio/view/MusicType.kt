package com.callevex.music.player.mp3.audio.view

/**
 * What a MusicSource is; its name is what the parcel and the MusicPlayedCount table hold. The
 * order is fixed: code switches on the ordinal (0 songs, 1 song lists, 2 albums, 3 artists,
 * 4 videos, 5 anything else); folders come last.
 */
enum class MusicType {
    Song,
    SongList,
    Album,
    Artist,
    Video,
    Other,
    Folder
}
