package com.basic.withviewbinding

import android.content.Context
import androidx.viewbinding.ViewBinding

/**
 * Holds one view binding outside a RecyclerView (an ad slot, a header) and shows data of type T
 * in it. Subclasses read the binding and its context as fields.
 */
open class BasicViewHolder<T, VB : ViewBinding>(@JvmField val viewBinding: VB) {
    @JvmField
    val context: Context = viewBinding.root.context
}
