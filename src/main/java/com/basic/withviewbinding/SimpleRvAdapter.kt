package com.basic.withviewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.basic.withoutbinding.BasicRvAdapter
import com.basic.withoutbinding.BasicRvViewHolderWithoutBinding

/**
 * Adapter whose rows all use the binding VB named by the subclass. Each row's item goes to
 * bindItem together with its holder.
 */
abstract class SimpleRvAdapter<T, VB : ViewBinding> : BasicRvAdapter<T, BasicRvViewHolder<T, VB>>() {

    abstract fun bindItem(holder: BasicRvViewHolder<T, VB>, item: T)

    override fun createHolder(parent: ViewGroup, viewType: Int): BasicRvViewHolderWithoutBinding {
        val binding: VB = ViewBindingInflater.inflate(this, LayoutInflater.from(parent.context), parent, false)
        return object : BasicRvViewHolder<T, VB>(binding) {
            override fun bind(data: T) {
                bindItem(this, data)
            }
        }
    }
}
