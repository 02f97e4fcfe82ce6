package com.callevex.music.player.mp3.audio.ui.viewholder

import android.content.Context
import android.view.View

import androidx.lifecycle.LifecycleObserver
import androidx.viewbinding.ViewBinding

/**
 * A view holder outside a RecyclerView that owns its binding (set by the subclass as it is
 * built) and shows data of type T. getClickableViews names the views whose clicks go to
 * onClickView.
 */
abstract class BaseViewHolder<T, VB : ViewBinding>(val context: Context) : LifecycleObserver {

    lateinit var binding: VB

    /** The binding whose root is this holder's view. */
    fun getBannerRoot(): VB = binding

    open fun getClickableViews(): Array<View> = arrayOf()

    open fun onClickView(view: View) {}
}
