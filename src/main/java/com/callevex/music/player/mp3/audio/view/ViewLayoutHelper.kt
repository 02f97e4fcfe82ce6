package com.callevex.music.player.mp3.audio.view

import android.view.View

/**
 * Lays a SwipeLayout side view into the gap the moved content leaves, between left and right.
 * A side view with no room is hidden.
 */
class ViewLayoutHelper {

    var leftView: View? = null

    fun layoutChild(view: View, left: Int, right: Int) {
        if (right > left) {
            view.visibility = View.VISIBLE
            view.layout(left, view.top, right, view.bottom)
        } else {
            view.visibility = View.INVISIBLE
        }
    }
}
