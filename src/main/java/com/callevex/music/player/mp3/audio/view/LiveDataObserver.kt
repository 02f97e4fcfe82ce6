package com.callevex.music.player.mp3.audio.view

import androidx.lifecycle.Observer

/** A LiveData observer that hands each new value to function. */
class LiveDataObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
