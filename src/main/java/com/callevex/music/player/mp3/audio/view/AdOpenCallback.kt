package com.callevex.music.player.mp3.audio.view

/** What a TargetActivityInfo carries to be told of its app-open ad. */
interface AdOpenCallback
