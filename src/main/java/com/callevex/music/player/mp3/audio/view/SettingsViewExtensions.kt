package com.callevex.music.player.mp3.audio.view

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * Sizes the line-th line of the text (counted from 1) by proportion, e.g. setSpan(2, 1.35f) makes
 * the second line 35% larger. A text with fewer lines is left as it is. (Same as the videos
 * branch's VideoViewExtensions.setSpan: keep one when both land.)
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

/** The advanced settings' name for setSpan. */
fun TextView.adjustText(line: Int, proportion: Float) = setSpan(line, proportion)

/** Hides the binding's root view (GONE). */
fun ViewBinding.gone() = root.gone()

/** Shows the binding's root view. */
fun ViewBinding.visible() = root.visible()
