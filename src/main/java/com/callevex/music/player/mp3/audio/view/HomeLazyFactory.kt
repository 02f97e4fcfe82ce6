package com.callevex.music.player.mp3.audio.view

import com.bumptech.glide.Glide
import com.callevex.music.player.mp3.audio.ui.adapter.HistoryItemDecoration
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterVideoHistory
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterVideoHome

/**
 * The lazy parts of the videos tab's adapter: 0 the history row's adapter, 1 its spacing.
 */
class HomeLazyFactory(private val adapter: RvAdapterVideoHome, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> RvAdapterVideoHistory(Glide.with(adapter.activity))
        1 -> HistoryItemDecoration(adapter)
        else -> null
    }
}
