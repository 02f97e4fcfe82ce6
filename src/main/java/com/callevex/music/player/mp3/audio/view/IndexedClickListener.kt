package com.callevex.music.player.mp3.audio.view

/** A tap on a row's action (the playlist dialogs' close icon): the same four values as a row tap. */
typealias IndexedClickListener = ItemClickCallback
