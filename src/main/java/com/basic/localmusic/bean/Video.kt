/*
 * Describes one local video as a Room entity that can also be parcelled, and registers it as a
 * MusicSource of video type. Name, size and duration strings for display are worked out from the
 * stored columns each time they are read. The file suffix and content Uri are cached in private
 * fields. Those fields are not saved by Room or the parcel, so a restored copy computes them
 * again. The watch-history columns historyTime and historyDate are reached through the resumeTime,
 * lastPlayTime and sortKey accessors.
 */
package com.basic.localmusic.bean

import android.net.Uri
import android.provider.MediaStore

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.callevex.music.player.mp3.audio.view.MusicType

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class Video(
        @PrimaryKey val id: Long, var name: String, var path: String, val folderPath: String,//视频所在文件夹路径
        val duration: Long, val size: Long, val resolution: String, val addedTime: Long,
        var hide: Boolean = false, var historyTime: Long = 0, var historyDate: Long = 0,
        @IgnoredOnParcel var playbackCount: Int = 0): MusicSource(id, MusicType.Video) {


    @Ignore
    @IgnoredOnParcel
    private var mSuffix: String? = null

    val suffix: String
        get() {
            if (mSuffix == null) {
                // The suffix starts at the first dot, so "movie.mp4" gives ".mp4" and "a.b.mp4"
                // gives ".b.mp4". A name with no dot, or whose only dot is the last character as
                // in "clip.", gives "".
                mSuffix = name.indexOf('.').let { index ->
                    if (index != -1 && index < name.length - 1) {
                        return@let name.substring(index)
                    }
                    return@let ""
                }
            }
            return mSuffix!!
        }

    /**
     * 获取不包含后缀的名字
     */
    val baseName: String
        get() = name.indexOf('.').let { index ->
            if (index != -1) {
                // This also cuts at the first dot, so "a.b.mp4" gives "a", while a name without a
                // dot is returned whole.
                return@let name.substring(0, index)
            }
            return@let name
        }

    /**
     * 格式化视频时长
     */
    val formattedDuration: String
        get() {
            // For example, 3,725,000 ms gives 3725 s, which is 1 h, 2 min and 5 s, shown as
            // "1:02:05". 65,000 ms has no hour part and shows as "01:05".
            val second = duration / 1000
            val hour = second / 3600
            val minute = second % 3600 / 60
            val s = second % 60
            return if (hour > 0) {
                String.format("%d:%02d:%02d", hour, minute, s)
            } else {
                String.format("%02d:%02d", minute, s)
            }
        }
    /**
     * 格式化文件大小
     */
    val formattedSize: String
        get() {
            // The largest unit whose value is at least 1 is used, so 1536 bytes gives "1.50KB".
            // Sizes under 1024 bytes are shown as a whole number of bytes.
            val kb = size / 1024.0
            val m = kb / 1024.0
            val gb = m / 1024.0
            return if (gb >= 1) {
                String.format("%.2fGB", gb)
            } else if (m >= 1) {
                String.format("%.2fMB", m)
            } else if (kb >= 1) {
                String.format("%.2fKB", kb)
            } else {
                String.format("%dB", size)
            }
        }

    @Ignore
    @IgnoredOnParcel
    private var mUri: Uri? = null

    /**
     * 构建失败时返回Uri.EMPTY，且不缓存
     */
    val uri: Uri
        get() {
            return mUri ?: run {
                runCatching {
                    // The Uri is the external video collection Uri with the row id appended as the
                    // last path segment.
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(id.toString()).build()
                        .also { mUri = it }
                }.getOrDefault(Uri.EMPTY)
            }
        }
    /**
     * 获取继续播放的时间
     */
    var resumeTime: Long
        set(value) {
            historyTime = value
        }
        get() {
            // A saved position within 100 ms of the end counts as finished. With a 10,000 ms
            // duration and a historyTime of 9,950, this returns 0 so playback restarts.
            return if (historyTime + 100 < duration) {
                historyTime
            } else {
                0L
            }
        }

    /** Whether the user hid this video (stored as hide). */
    var isHide: Boolean
        /**
         * The JvmName annotations make Java callers see isHidden() and setHidden() instead of the
         * default accessor names.
         */
        @JvmName("isHidden") get() = hide
        @JvmName("setHidden") set(value) {
            hide = value
        }

    /** When the video was last watched (stored as historyDate); 0 when never. */
    var lastPlayTime: Long
        get() = historyDate
        set(value) {
            historyDate = value
        }

    /** Orders watch history: the later the last play, the larger the key. */
    val sortKey: Long
        get() = historyDate
}
