package com.callevex.music.player.mp3.audio.view

/**
 * What a permission prompt reports when it closes: whether the user chose to allow.
 */
fun interface ActionListener {
    operator fun invoke(allowed: Boolean)
}
