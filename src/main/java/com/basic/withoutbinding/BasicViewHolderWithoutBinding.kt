/*
 * Base class for view holders that are built from a Context without view binding. The constructor
 * registers the holder as a lifecycle observer, so onActivityDestroy runs on ON_DESTROY. String
 * lookup and click wiring are passed to ViewHolderHelper together with this holder, and
 * ViewHolderHelper.handleClick receives each click.
 */
package com.basic.withoutbinding

import android.content.Context
import android.content.ContextWrapper
import android.view.View

import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.callevex.music.player.mp3.audio.view.ClickListener
import com.callevex.music.player.mp3.audio.view.StringProvider
import com.callevex.music.player.mp3.audio.view.ViewHolderHelper

/**
 * 一个简单快速的封装，对ViewHolder稍稍做了简单地扩展。
 * 所有BasicViewHolder，继承StringProvider。
 * 添加了setClickListener方法：通过“setClickListener(view, listener)”的形式设置点击监听。
 */
abstract class BasicViewHolderWithoutBinding<T>: StringProvider, LifecycleObserver {

    final override val context: Context
    constructor(context: Context) {
        this.context = context
        // Only one wrapper layer is unwrapped. If the owner sits deeper inside nested
        // ContextWrappers, or there is none, nothing is observed and onActivityDestroy is never
        // called.
        context.let {
            if (it is LifecycleOwner) {
                return@let it
            } else if (it is ContextWrapper) {
                return@let it.baseContext as? LifecycleOwner
            }
            null
        }?.let {
            it.lifecycle.addObserver(this)
        }
    }

    /**
     * These overrides are final, so subclasses cannot change how strings are resolved or how
     * clicks are bound.
     */
    final override fun getString(@StringRes id: Int, vararg formatArgs: Any?): String? = ViewHolderHelper.formatString(this, id, *formatArgs)

    final override fun getString(@StringRes id: Int): String {
        return ViewHolderHelper.getString(this, id)
    }

    final override fun setClickListener(view: View, listener: ClickListener) {
        ViewHolderHelper.setClickListener(this, view, listener)
    }

    /**
     * 子类可覆写此方法返回子View，默认返回null。
     */
    open fun getChildViews(): Array<View?>? = null

    /**
     * Activity 销毁时回调。
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onActivityDestroy() {}

    /**
     * 点击回调函数。
     * @param view 当前点击的View。
     */
    override fun onClickView(view: View) {
        ViewHolderHelper.handleClick(view)
    }
}
