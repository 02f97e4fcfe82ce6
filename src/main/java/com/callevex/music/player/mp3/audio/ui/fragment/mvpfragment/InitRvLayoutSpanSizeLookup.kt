/*
 * Makes item view types 2, 3 and 4 fill both columns of the grid, and every other type take a
 * single column.
 */
package com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment

import androidx.recyclerview.widget.GridLayoutManager

class InitRvLayoutSpanSizeLookup(private val fragment: VideosFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {

        return when (fragment.adapter
            .getItemViewType(position)) {
            2, 3, 4 -> {
                2
            }

            else -> {
                1
            }
        }
    }

}
