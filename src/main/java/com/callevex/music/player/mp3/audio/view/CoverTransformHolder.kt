package com.callevex.music.player.mp3.audio.view

import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * The mini-player's cover transform: the art cropped to fill its view.
 */
class CoverTransformHolder : CenterCrop()
