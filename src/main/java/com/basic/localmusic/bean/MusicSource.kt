package com.basic.localmusic.bean

import android.os.Parcel
import android.os.Parcelable
import com.callevex.music.player.mp3.audio.view.MusicSourceCreator
import com.callevex.music.player.mp3.audio.view.MusicType

/**
 * Something that can be played as a list: a song list, an album, an artist, a folder, all songs.
 * Two sources are the same when their id and type are.
 */
open class MusicSource(open val sourceId: Long, open val musicType: MusicType) : Parcelable {

    /** Whether playing this source is counted in the play record (MusicPlayedCount). */
    open val isRecordable: Boolean
        get() = musicType != MusicType.Other && musicType != MusicType.Song

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MusicSource) return false
        return sourceId == other.sourceId && musicType == other.musicType
    }

    override fun hashCode(): Int = sourceId.hashCode() * 31 + musicType.hashCode()

    override fun toString(): String = "MusicSource($musicType, $sourceId)"

    override fun describeContents(): Int = 0

    // Read back by MusicSourceCreator in the same order: the id, then the type name.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(sourceId)
        dest.writeString(musicType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MusicSource> = MusicSourceCreator() as Parcelable.Creator<MusicSource>
    }
}
