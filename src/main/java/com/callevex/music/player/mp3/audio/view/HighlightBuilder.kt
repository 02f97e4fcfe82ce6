package com.callevex.music.player.mp3.audio.view

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.callevex.music.player.mp3.audio.App

/**
 * A text whose colour is set by ranges: color(c) colours the current range (first the whole
 * text); range(start, end) / match(start, end) pick the characters start..end (inclusive) as the
 * next range. from("Hello").color(white).range(2, 3).color(accent) shows "ll" in the accent.
 */
class HighlightBuilder private constructor(text: CharSequence) : SpannableStringBuilder(text) {

    private var start = 0
    private var end = text.length

    fun color(@ColorRes colorRes: Int): HighlightBuilder {
        if (start in 0..end && end <= length) {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(App.getInstance(), colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    fun range(first: Int, last: Int): HighlightBuilder {
        start = first
        end = minOf(last + 1, length)
        return this
    }

    fun match(first: Int, last: Int): HighlightBuilder = range(first, last)

    companion object {
        @JvmStatic
        fun from(text: CharSequence): HighlightBuilder = HighlightBuilder(text)
    }
}
