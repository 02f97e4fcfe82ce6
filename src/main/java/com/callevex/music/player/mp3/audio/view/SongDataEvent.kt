package com.callevex.music.player.mp3.audio.view

import com.basic.localmusic.bean.Song

/**
 * Songs added to or removed from a song list (listId): a player view marks the playing song as
 * in the list or not.
 */
class SongDataEvent(val listId: Long, val songs: List<Song>)
