package com.callevex.music.player.mp3.audio.view

/** What the rows of the video "more" sheet (ui.dialog.DialogVideoMore) do; the host decides. */
interface MoreActions {
    fun onShare()
    fun onEdit()
    fun onPlay()
    fun onHide()
    fun onDelete()
}
