package com.callevex.music.player.mp3.audio.view

/**
 * The code's name for Glide's RequestManager (what Glide.with returns).
 */
typealias GlideRequestManager = com.bumptech.glide.RequestManager
