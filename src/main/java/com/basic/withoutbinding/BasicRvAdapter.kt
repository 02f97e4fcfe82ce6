package com.basic.withoutbinding

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over the items in list. Subclasses build rows in createHolder (or
 * onCreateHolder); each row shows list[position] through its holder's bindData.
 */
abstract class BasicRvAdapter<T, VH : BasicRvViewHolderWithoutBinding> : RecyclerView.Adapter<VH>() {

    val list = ArrayList<T>()

    /**
     * Replaces the items with a copy of newItems and redraws every row.
     */
    open fun setItems(newItems: List<T>) {
        val copy = ArrayList(newItems)
        list.clear()
        list.addAll(copy)
        notifyDataSetChanged()
    }

    open fun createHolder(parent: ViewGroup, viewType: Int): BasicRvViewHolderWithoutBinding = onCreateHolder(parent, viewType)

    open fun onCreateHolder(parent: ViewGroup, viewType: Int): BasicRvViewHolderWithoutBinding =
        throw UnsupportedOperationException("createHolder is not overridden")

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = createHolder(parent, viewType) as VH

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bindData(list[position] as Any)
        itemClickListener?.let { listener ->
            holder.itemView.setOnClickListener {
                val pos = holder.bindingAdapterPosition
                if (isValidPosition(pos)) listener(pos, list[pos])
            }
        }
    }

    /**
     * A payload is an action name (a String, or a Bundle's "action"); onBindPayload handles it.
     * Rows whose payloads are all unhandled are bound in full.
     */
    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        var handled = true
        for (payload in payloads) {
            val bundle = payload as? Bundle
            val action = bundle?.getString("action") ?: payload as? String
            if (!onBindPayload(holder, position, action, bundle)) handled = false
        }
        if (!handled) onBindViewHolder(holder, position)
    }

    /** Applies the partial update action to the row; false when it is not handled here. */
    open fun onBindPayload(holder: VH, position: Int, action: String?, bundle: Bundle?): Boolean = false

    /** Called with the position and item of a tapped row, when set. */
    var itemClickListener: ((Int, T) -> Unit)? = null

    /** The items, the same list as list; assigning copies the new items in. */
    var items: MutableList<T>
        get() = list
        @JvmName("replaceItems") set(value) {
            if (value !== list) {
                val copy = ArrayList(value)
                list.clear()
                list.addAll(copy)
            }
        }

    fun isValidPosition(position: Int): Boolean = position >= 0 && position < list.size

    /** Replaces the items with data. */
    fun setData(data: List<T>) = setDataList(data.toMutableList())

    open fun setDataList(dataList: MutableList<T>) = setItems(dataList)

    fun submitList(data: List<T>) = setData(data)

    fun addItem(position: Int, item: T) {
        val at = position.coerceIn(0, list.size)
        list.add(at, item)
        notifyItemInserted(at)
    }

    fun insertItem(position: Int, item: T) = addItem(position, item)

    fun removeItem(position: Int) {
        if (!isValidPosition(position)) return
        list.removeAt(position)
        notifyItemRemoved(position)
    }

    fun removeItem(item: T) = removeItem(list.indexOf(item))

    fun forEachItem(action: (T) -> Unit) = list.forEach(action)

    override fun getItemCount(): Int = list.size
}
