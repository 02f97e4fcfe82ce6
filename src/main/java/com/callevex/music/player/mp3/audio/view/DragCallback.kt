package com.callevex.music.player.mp3.audio.view

import android.view.View
import androidx.customview.widget.ViewDragHelper
import com.callevex.music.player.mp3.audio.ui.view.SwipeLayout
import kotlin.math.abs

/**
 * Drags a SwipeLayout's content sideways to reveal the side view being opened (currentChild),
 * within that view's width; on release the row opens when more than half of it shows (or on a
 * fling that way) and closes otherwise.
 */
class DragCallback(private val layout: SwipeLayout) : ViewDragHelper.Callback() {

    override fun tryCaptureView(child: View, pointerId: Int): Boolean =
        layout.currentChild != null && child !== layout.leftView && child !== layout.rightView

    override fun getViewHorizontalDragRange(child: View): Int = layout.currentChild?.width ?: 0

    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
        val start = layout.paddingLeft
        val side = layout.currentChild ?: return start
        return if (side === layout.leftView) left.coerceIn(start, start + side.width)
        else left.coerceIn(start - side.width, start)
    }

    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int = child.top

    override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
        val side = layout.currentChild ?: return
        if (side.width > 0) layout.onScreen = abs(left - layout.paddingLeft).toFloat() / side.width
        layout.requestLayout()
    }

    override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        val side = layout.currentChild ?: return
        val flingOpen = if (side === layout.leftView) xvel > 0 else xvel < 0
        if (layout.onScreen > 0.5f || (flingOpen && abs(xvel) > 0)) layout.open(true) else layout.close(true)
    }

    override fun onViewDragStateChanged(state: Int) {
        if (state == ViewDragHelper.STATE_IDLE) {
            layout.stateFlags = if (layout.onScreen == 1f) 1 else 0
        }
    }
}
