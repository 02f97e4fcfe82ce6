package com.callevex.music.player.mp3.audio.view

/**
 * Hears that a pop-up dialog closed: PopDialogFloatingPermission.callback is told whether the user
 * allowed what it asked; DialogVideoPlaylist's callbacks are told the position of the row acted on.
 * An implementation overrides the one it hears.
 */
interface DismissCallback {
    fun invoke(allowed: Boolean) {}

    fun onDismiss(position: Int) {}
}
