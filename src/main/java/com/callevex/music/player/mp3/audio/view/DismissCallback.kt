package com.callevex.music.player.mp3.audio.view

/**
 * Hears that a pop-up dialog closed, and whether the user allowed what it asked
 * (PopDialogFloatingPermission.callback).
 */
fun interface DismissCallback {
    fun invoke(allowed: Boolean)
}
