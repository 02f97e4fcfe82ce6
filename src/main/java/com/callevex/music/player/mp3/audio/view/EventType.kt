package com.callevex.music.player.mp3.audio.view

/** What a HistoryEvent is about. */
enum class EventType {
    /** A video's resume position changed (the watch history). */
    VideoHistory,
}
