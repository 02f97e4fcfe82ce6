package com.basic.withoutbinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of a BasicRvAdapter. The adapter hands each row's item to bindData.
 */
abstract class BasicRvViewHolderWithoutBinding(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun bindData(item: Any) {}

    /** The context of the row's view. */
    val context: android.content.Context
        get() = itemView.context
}
