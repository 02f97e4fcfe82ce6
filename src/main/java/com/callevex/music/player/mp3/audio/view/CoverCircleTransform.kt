package com.callevex.music.player.mp3.audio.view

import com.bumptech.glide.load.resource.bitmap.CircleCrop

/**
 * The round cover of the rotating mini-player art.
 */
class CoverCircleTransform : CircleCrop()
