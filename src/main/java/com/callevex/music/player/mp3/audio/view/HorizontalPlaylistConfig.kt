package com.callevex.music.player.mp3.audio.view

import com.bumptech.glide.RequestManager

/** What the horizontal playlist's rows share: their height and the image manager of their thumbnails. */
class HorizontalPlaylistConfig(val itemHeight: Int, val glideManager: RequestManager)
