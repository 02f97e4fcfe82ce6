package com.callevex.music.player.mp3.audio.ui.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.basic.withoutbinding.BasicRvAdapter
import com.basic.withoutbinding.BasicRvViewHolderWithoutBinding

/**
 * A BasicRvAdapter whose rows are BaseRvAdapter.ViewHolder (or another holder type VH).
 */
abstract class BaseRvAdapter<T, VH : BasicRvViewHolderWithoutBinding> : BasicRvAdapter<T, VH>() {

    /** The item at position, or null when there is none (e.g. -1 for a row being removed). */
    fun getItemOrNull(position: Int): T? = list.getOrNull(position)

    /** Binds the row, and routes taps on its clickViews to its onClickView. */
    override fun onBindViewHolder(holder: VH, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is ViewHolder<*, *>) {
            for (view in holder.clickViews()) view.setOnClickListener { holder.onClickView(it) }
        }
    }

    /**
     * A row over binding (whose class is VB). onClickView gets the clicks the row routes to it and
     * passes them to onViewClick when set; setSelectedState marks the row selected or not.
     */
    open class ViewHolder<T, VB : ViewBinding>(viewBinding: ViewBinding) : BasicRvViewHolderWithoutBinding(viewBinding.root) {

        @Suppress("UNCHECKED_CAST")
        val binding: VB = viewBinding as VB

        var onViewClick: ((View) -> Unit)? = null

        open fun onClickView(view: View) {
            onViewClick?.invoke(view)
        }

        /** The row's views whose taps go to onClickView (bound by the adapter). */
        open fun clickViews(): Array<out View> = emptyArray()

        open fun setSelectedState(mutableBoolean: Boolean) {
            itemView.isSelected = mutableBoolean
        }
    }
}
