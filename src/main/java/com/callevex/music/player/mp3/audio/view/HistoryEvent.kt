package com.callevex.music.player.mp3.audio.view

/** Posted on EventBus when the video service saves a video's resume position. */
data class HistoryEvent(val type: EventType, val videoId: Long, val position: Long)
