/*
 * Handler bound to the context's main looper that also observes the lifecycle of that context, or
 * of its base context, when either is a LifecycleOwner. On ON_DESTROY it clears every queued
 * message. Each later message is dropped if its Activity is finishing or destroyed, or if the
 * context has been collected.
 */
package com.basic.withoutbinding

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Message

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import java.lang.ref.WeakReference

/**
 * 可防止内存泄露的Handler。
 * 防止泄露的主要逻辑在于页面销毁的时候移除所有的消息，以及在分发消息前判断Activity是否被销毁。
 * 在子类里，你可以像使用普通Handler一样使用他。
 * 创建时需要传入一个Context。
 */
open class SafeHandler(context: Context, callback: Callback? = null)
    : Handler(context.mainLooper, callback), LifecycleObserver{

    /**
     * The reference is weak so that pending messages do not keep the page alive.
     */
    private val contextRef = WeakReference(context)

    init {
        (context as? LifecycleOwner ?: ((context as? ContextWrapper)?.baseContext as? LifecycleOwner))?.lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onActivityDestroy() {
        // The null token removes all callbacks and messages, whatever they were posted with.
        removeCallbacksAndMessages(null)
    }

    override fun dispatchMessage(msg: Message) {
        (contextRef.get()?.let { context ->
            (context as? Activity) ?: ((context as? ContextWrapper)?.baseContext as? Activity)
                }?.takeIf {
            // If the context neither is nor directly wraps an Activity, this check gives null and
            // the message is still dispatched.
            it.isFinishing || it.isDestroyed
        }
        )?.run {
            // 销毁了的页面没有处理消息
        } ?: run {
            // A context that has already been garbage-collected causes the message to be dropped
            // silently.
            if (contextRef.get() != null)
                super.dispatchMessage(msg)
        }
    }
}
