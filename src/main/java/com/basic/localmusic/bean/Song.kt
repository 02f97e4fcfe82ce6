package com.basic.localmusic.bean

import android.content.ContentUris
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.MediaSource
import com.callevex.music.player.mp3.audio.view.AlbumArtUris
import com.callevex.music.player.mp3.audio.view.MusicType
import com.callevex.music.player.mp3.audio.view.SongCreator

/**
 * One song of the device, read from MediaStore.Audio. The parcel order is the one SongCreator
 * reads: id, albumId, album, duration, title, artistId, artist, track, dateAdded.
 */
open class Song @JvmOverloads constructor(
    val id: Long,
    val albumId: Long = 0L,
    val album: String = "",
    val duration: Long = 0L,
    val title: String = "",
    val artistId: Long = 0L,
    val artist: String = "",
    val track: Int = 0,
    val dateAdded: Long = 0L,
) : MusicSource(id, MusicType.Song) {

    /** The file path (MediaStore DATA); not carried in the parcel. */
    var path: String = ""

    /** The folder the file lies in. */
    val folderPath: String
        get() = path.substringBeforeLast('/', "")

    var size: Long = 0L

    /** Whether the song lies in a folder the user hid. */
    var isHide: Boolean = false

    val songName: String
        get() = title

    val songId: Long
        get() = id

    val uri: Uri
        get() = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)

    val albumArtUri: Uri
        get() = AlbumArtUris.getAlbumArtUri(albumId)

    /** What the cover images load: the album art. */
    val artworkModel: Any
        get() = albumArtUri

    /** The media item the player plays; its tag is this song. */
    fun toMediaItem(): MediaItem = MediaItem.Builder()
        .setMediaId(id.toString())
        .setUri(uri)
        .setTag(this)
        .build()

    fun createMediaSource(factory: MediaSource.Factory): MediaSource = factory.createMediaSource(toMediaItem())

    override fun equals(other: Any?): Boolean = other is Song && other.id == id

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "Song(id=$id, title=$title)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(albumId)
        dest.writeString(album)
        dest.writeLong(duration)
        dest.writeString(title)
        dest.writeLong(artistId)
        dest.writeString(artist)
        dest.writeInt(track)
        dest.writeLong(dateAdded)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Song> = SongCreator() as Parcelable.Creator<Song>
    }
}
