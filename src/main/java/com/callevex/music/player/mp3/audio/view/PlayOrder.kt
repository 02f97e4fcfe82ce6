package com.callevex.music.player.mp3.audio.view

/**
 * The play order: the code's name for PlayMode.
 */
typealias PlayOrder = PlayMode
