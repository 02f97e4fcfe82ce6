package com.callevex.music.player.mp3.audio.view

import android.graphics.Bitmap
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation

/**
 * Two cover transforms applied in order.
 */
class TransformGroup(first: Transformation<Bitmap>, second: Transformation<Bitmap>) : MultiTransformation<Bitmap>(first, second)
