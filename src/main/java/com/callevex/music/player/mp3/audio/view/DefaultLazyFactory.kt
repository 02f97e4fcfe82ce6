package com.callevex.music.player.mp3.audio.view

import com.bumptech.glide.load.resource.bitmap.CircleCrop

/**
 * Lazy initializers without arguments, by index: 10 the round cover transform.
 */
class DefaultLazyFactory(val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        10 -> CircleCrop()
        else -> null
    }
}
