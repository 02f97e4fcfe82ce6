package com.callevex.music.player.mp3.audio.ui.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.basic.withoutbinding.BasicRvAdapter
import com.basic.withoutbinding.BasicRvViewHolderWithoutBinding

/**
 * A BasicRvAdapter whose rows are BaseRvAdapter.ViewHolder (or another holder type VH).
 */
abstract class BaseRvAdapter<T, VH : BasicRvViewHolderWithoutBinding> : BasicRvAdapter<T, VH>() {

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

        open fun setSelectedState(mutableBoolean: Boolean) {
            itemView.isSelected = mutableBoolean
        }
    }
}
