package com.callevex.music.player.mp3.audio.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The "more" button of a video row: gets the adapter, the row's holder and the button.
 */
fun interface MoreClickListener2 {
    operator fun invoke(adapter: RecyclerView.Adapter<*>, holder: RecyclerView.ViewHolder, view: View)
}
