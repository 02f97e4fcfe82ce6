package com.callevex.music.player.mp3.audio.view

import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The advanced settings' name for setSpan (VideoViewExtensions). */
fun TextView.adjustText(line: Int, proportion: Float) = setSpan(line, proportion)

/** Hides the binding's root view (GONE). */
fun ViewBinding.gone() = root.gone()

/** Shows the binding's root view. */
fun ViewBinding.visible() = root.visible()
