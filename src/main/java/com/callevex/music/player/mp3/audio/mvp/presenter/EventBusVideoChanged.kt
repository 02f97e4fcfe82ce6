package com.callevex.music.player.mp3.audio.mvp.presenter

import com.callevex.music.player.mp3.audio.view.VideoChangedMessageEvent

/**
 * A page that follows changes to the device's videos: onVideoChangedMessageEvent (the page's
 * EventBus subscriber) hands each VideoChangedMessageEvent to the callback of its type.
 */
interface EventBusVideoChanged {

    fun onVideoInserted(videoId: Long)

    fun onVideoChanged(videoId: Long, isRemoved: Boolean)

    fun onVideoDeleted(videoId: Long)

    fun onVideoTitleChanged(videoId: Long, newTitle: String)

    fun onVideoChangedMessageEvent(event: VideoChangedMessageEvent) {
        when (event.type) {
            VideoChangedMessageEvent.TYPE_INSERTED -> onVideoInserted(event.videoId)
            VideoChangedMessageEvent.TYPE_CHANGED -> onVideoChanged(event.videoId, event.isRemoved)
            VideoChangedMessageEvent.TYPE_DELETED -> onVideoDeleted(event.videoId)
            VideoChangedMessageEvent.TYPE_TITLE -> onVideoTitleChanged(event.videoId, event.title)
        }
    }
}
