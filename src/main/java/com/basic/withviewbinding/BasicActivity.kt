package com.basic.withviewbinding

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.basic.withoutbinding.SafeHandler

/**
 * Activity whose content is the view binding named by its type argument. onCreate inflates the
 * binding, shows getRootView(), then runs initView, initData and startAnimations in that order.
 * Messages sent to handler come back to handleMessage on the main thread, and are dropped once
 * the activity is finishing or destroyed.
 */
abstract class BasicActivity<VB : ViewBinding> : AppCompatActivity(), Handler.Callback {

    lateinit var binding: VB

    val handler: Handler by lazy { SafeHandler(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewBindingInflater.inflate(this, layoutInflater, null, false)
        setContentView(getRootView())
        initView()
        initData()
        startAnimations()
    }

    fun getViewBinding(): VB = binding

    open fun getRootView(): View = binding.root

    abstract fun initView()

    abstract fun initData()

    open fun startAnimations() {}

    override fun handleMessage(msg: Message): Boolean = false
}
