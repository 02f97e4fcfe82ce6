package com.callevex.music.player.mp3.audio.view

import android.content.Context
import androidx.annotation.DimenRes

object DimensionUtils {

    /** The dimension resource id in pixels. */
    @JvmStatic
    fun getDimension(context: Context, @DimenRes id: Int): Float = context.resources.getDimension(id)
}
