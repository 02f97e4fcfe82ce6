package com.callevex.music.player.mp3.audio.view

/** Hears a tap on a list row's action: the adapter the row belongs to and the row's item. */
fun interface ItemClickCallback {
    fun invoke(adapter: Any, item: Any)
}
