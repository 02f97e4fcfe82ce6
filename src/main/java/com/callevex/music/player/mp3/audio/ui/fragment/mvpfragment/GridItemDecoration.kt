/*
 * Spaces out the cells of a two-column video grid. Items that span every column get no offsets.
 * The first column gets a full gap on the left and half on the right, and other columns get the
 * reverse. Each row's top gap is doubled except on the first grid row, whose group index is
 * written back into the fragment's spanCount; the fragment resets that value to 2 before list
 * changes.
 */
package com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.music.player.mp3.audio.R

class GridItemDecoration(private val fragment: VideosFragment) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val spanCount = layoutManager.spanCount
        val lookup = layoutManager.spanSizeLookup

        if (lookup.getSpanSize(pos) >= spanCount) {
            outRect.set(0, 0, 0, 0)
            return
        }

        //Item 之间的间距
        val space = fragment.resources.getDimensionPixelSize(R.dimen.dp_12);

        // 主 Item 的外区域（margin）
        val mainSpace = space / 2;

        val spanIndex = lookup.getSpanIndex(pos, spanCount) // 当前 item 在第几列
        val spanGroupIndex = lookup.getSpanGroupIndex(pos, spanCount)
        // 记录网格部分第一行的行号
        fragment.spanCount = maxOf(minOf(fragment.spanCount, spanGroupIndex), 1)

        // 设置左右边距
        if (spanIndex == 0) {
            // 第一列
            outRect.left = space
            outRect.right = mainSpace
        } else {
            // 第二列
            outRect.left = mainSpace
            outRect.right = space
        }
        // 网格第一行顶部间距较小
        outRect.top = if (spanGroupIndex == fragment.spanCount) mainSpace else (space * 2)
    }
}
