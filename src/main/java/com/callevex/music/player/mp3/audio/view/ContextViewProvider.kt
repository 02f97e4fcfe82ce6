package com.callevex.music.player.mp3.audio.view

import android.content.Context
import com.bumptech.glide.Glide

/**
 * Lazy initializers over a context, by index: 8 Glide's request manager for it.
 */
class ContextViewProvider(val context: Context, val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        8 -> Glide.with(context)
        else -> null
    }
}
