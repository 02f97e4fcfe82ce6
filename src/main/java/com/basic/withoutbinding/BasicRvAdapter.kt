package com.basic.withoutbinding

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over the items in list. Subclasses build rows in createHolder (or
 * onCreateHolder); each row shows list[position] through its holder's bindData.
 */
abstract class BasicRvAdapter<T, VH : BasicRvViewHolderWithoutBinding> : RecyclerView.Adapter<BasicRvViewHolderWithoutBinding>() {

    val list = ArrayList<T>()

    /**
     * Replaces the items with a copy of newItems and redraws every row.
     */
    open fun setItems(newItems: List<T>) {
        list.clear()
        list.addAll(newItems)
        notifyDataSetChanged()
    }

    open fun createHolder(parent: ViewGroup, viewType: Int): BasicRvViewHolderWithoutBinding = onCreateHolder(parent, viewType)

    open fun onCreateHolder(parent: ViewGroup, viewType: Int): BasicRvViewHolderWithoutBinding =
        throw UnsupportedOperationException("createHolder is not overridden")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicRvViewHolderWithoutBinding = createHolder(parent, viewType)

    override fun onBindViewHolder(holder: BasicRvViewHolderWithoutBinding, position: Int) {
        holder.bindData(list[position] as Any)
    }

    override fun getItemCount(): Int = list.size
}
