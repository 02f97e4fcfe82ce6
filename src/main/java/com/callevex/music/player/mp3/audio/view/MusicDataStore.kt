package com.callevex.music.player.mp3.audio.view

import com.basic.localmusic.bean.MusicSource
import com.basic.localmusic.bean.Song
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel

/**
 * The songs of a music source, and the key the service plays them under (the source itself).
 */
object MusicDataStore {
    @JvmStatic
    fun getSongs(source: MusicSource): List<Song> = MusicModel(AppComponent.getAppContext()).songsOf(source)

    @JvmStatic
    fun getPlayKey(source: MusicSource): MusicSource = source
}
