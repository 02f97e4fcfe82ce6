package com.callevex.music.player.mp3.audio.view

/**
 * The library event (playing song or source changed): the code's name for GenericMessage.
 */
typealias PresenterEvent = GenericMessage
