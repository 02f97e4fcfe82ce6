package com.callevex.music.player.mp3.audio.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.RequestManager

/** Whether the app may read the device's videos. */
fun hasVideoStoragePermission(context: Context): Boolean {
    val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_VIDEO
    else Manifest.permission.READ_EXTERNAL_STORAGE
    return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** VISIBLE when visible, else GONE. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visibleOrGone(visible: Boolean) = setVisible(visible)

fun ViewBinding.hideRoot() = root.hide()

fun ViewBinding.showRoot() = root.show()

fun ViewBinding.hide() = root.hide()

fun ViewBinding.show() = root.show()

/** Loads a frame of the video (or the image) at path into this view. */
fun ImageView.loadImage(requestManager: RequestManager, path: String) =
    ViewUtils.loadThumbnail(this, requestManager, path)

/**
 * Enlarges the line-th line of the text (counted from 1) by proportion, e.g. setSpan(2, 1.35f)
 * makes the second line 35% larger. A text with fewer lines is left as it is.
 */
fun TextView.setSpan(line: Int, proportion: Float) {
    val source = text?.toString() ?: return
    var start = 0
    for (i in 1 until line) {
        val next = source.indexOf('\n', start)
        if (next < 0) return
        start = next + 1
    }
    val end = source.indexOf('\n', start).let { if (it < 0) source.length else it }
    if (start >= end) return
    val spannable = SpannableString(source)
    spannable.setSpan(RelativeSizeSpan(proportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
}
