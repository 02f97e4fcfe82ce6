package com.callevex.music.player.mp3.audio.view

/**
 * Posted on EventBus when a video changes: type is one of the constants below; title is the new
 * name for TYPE_TITLE.
 */
class VideoChangedMessageEvent(val type: Int, val videoId: Long, val isRemoved: Boolean = false, val title: String = "") {
    companion object {
        const val TYPE_INSERTED = 0
        const val TYPE_CHANGED = 1
        const val TYPE_DELETED = 2
        const val TYPE_TITLE = 3
    }
}
