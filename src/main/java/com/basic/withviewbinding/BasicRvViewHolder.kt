package com.basic.withviewbinding

import androidx.viewbinding.ViewBinding
import com.basic.withoutbinding.BasicRvViewHolderWithoutBinding

/**
 * Row holder over a view binding. bindData passes the row's item on to bind as a T.
 */
open class BasicRvViewHolder<T, VB : ViewBinding>(@JvmField val binding: VB) : BasicRvViewHolderWithoutBinding(binding.root) {

    @Suppress("UNCHECKED_CAST")
    override fun bindData(item: Any) {
        bind(item as T)
    }

    open fun bind(data: T) {}
}
