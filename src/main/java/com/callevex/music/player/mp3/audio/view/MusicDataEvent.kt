package com.callevex.music.player.mp3.audio.view

/**
 * The music-data event (lists, folders): the code's name for MusicDataMessage.
 */
typealias MusicDataEvent = MusicDataMessage
