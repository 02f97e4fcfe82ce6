/*
 * Binds several views to one holder's click handler; a later setOnClickListener on any of these
 * views replaces this binding.
 */
package com.callevex.music.player.mp3.audio.view

import android.view.View

import com.callevex.music.player.mp3.audio.ui.viewholder.BaseViewHolder

/**
 * Sends the clicks of views to holder.onClickView.
 */
object ClickUtils {
    @JvmStatic
    fun setOnClickViews(holder: BaseViewHolder<*, *>, views: Array<View>) {
        for (view in views) view.setOnClickListener { holder.onClickView(it) }
    }
}
