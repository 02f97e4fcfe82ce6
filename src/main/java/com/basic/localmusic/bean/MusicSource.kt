package com.basic.localmusic.bean

import android.os.Parcel
import android.os.Parcelable
import com.callevex.music.player.mp3.audio.view.MusicSourceCreator
import com.callevex.music.player.mp3.audio.view.MusicType

/**
 * Something that can be played from: a song, a song list, an album, an artist or a video,
 * named by its type and its id. As a Parcelable it writes the id, then the type's name.
 */
open class MusicSource(open val sourceId: Long, open val sourceType: MusicType) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(sourceId)
        dest.writeString(sourceType.name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<MusicSource> = MusicSourceCreator() as Parcelable.Creator<MusicSource>
    }
}
