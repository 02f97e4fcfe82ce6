package com.basic.localmusic.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A folder holding audio files: its absolute path, id and name, the cover the user chose for it
 * (null for none) and when it last changed.
 */
@Parcelize
data class Folder(
    val absolutePath: String,
    val id: Long,
    val name: String,
    val customCover: String?,
    val updateTime: Long
) : Parcelable
