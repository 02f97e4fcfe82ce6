/*
 * Stores a song folder as a Room row that is unique by absolutePath; equality and hashing also use
 * only the path, so an unsaved Folder with id 0 matches its stored row.
 */
package com.basic.localmusic.bean

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.callevex.music.player.mp3.audio.view.MusicType

/** A folder holding songs; the row of table `Folder`. */
@Entity(indices = [Index(value = ["absolutePath"], unique = true)])
class Folder @JvmOverloads constructor(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val absolutePath: String,
    val name: String = absolutePath.substringAfterLast('/'),
    var customCover: String? = null,
    var updateTime: Long = System.currentTimeMillis(),
) : MusicSource(id, MusicType.Folder) {

    /**
     * Not a column in the table, so it reads 0 on a freshly loaded row.
     */
    @Ignore
    var songCount: Int = 0

    override fun equals(other: Any?): Boolean = other is Folder && other.absolutePath == absolutePath

    override fun hashCode(): Int = absolutePath.hashCode()

    override fun toString(): String = "Folder(id=$id, path=$absolutePath)"
}
