package com.basic.withviewbinding

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Holds one view binding outside a RecyclerView (a header, a top bar, an ad slot) and shows data
 * of type T in it through bind.
 */
open class BasicViewHolder<T, VB : ViewBinding>(val binding: VB) {

    val context: Context
        get() = binding.root.context

    val root: View
        get() = binding.root

    open fun bind(data: T) {}
}
