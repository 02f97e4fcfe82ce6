package com.callevex.music.player.mp3.audio.view

/** The video player's resize modes, in the order its zoom button steps through them. */
enum class ResizeMode {
    BEST_FIT,
    FILL,
    ASPECT_16_9,
    ASPECT_4_3,
}
