package com.callevex.music.player.mp3.audio.view

import com.basic.localmusic.bean.MusicSource
import com.basic.localmusic.bean.SongList

/**
 * The music source played when the user asks to play with nothing queued: all songs.
 */
object MusicSourceHolder {
    @JvmStatic
    val defaultMusicList: MusicSource
        get() = SongList.default
}
