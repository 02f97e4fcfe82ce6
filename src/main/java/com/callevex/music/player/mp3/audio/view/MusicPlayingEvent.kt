package com.callevex.music.player.mp3.audio.view

/**
 * The service's player event (progress, playing state, play order, queue, speed): the code's name for PlayingEvent.
 */
typealias MusicPlayingEvent = PlayingEvent
