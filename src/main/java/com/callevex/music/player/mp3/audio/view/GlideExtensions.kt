package com.callevex.music.player.mp3.audio.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Transformation

/** Loads a drawable resource (the code's name for RequestManager.load(Integer)). */
fun RequestManager.loadResource(resId: Int): RequestBuilder<Drawable> = load(resId)

/** Applies transformation to the loaded bitmap (required: it applies to every size). */
fun <T> RequestBuilder<T>.transform(transformation: Transformation<Bitmap>, required: Boolean): RequestBuilder<T> =
    transform(transformation)
