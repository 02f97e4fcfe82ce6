package com.callevex.music.player.mp3.audio.mvp.activity

import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import androidx.viewbinding.ViewBinding
import com.callevex.music.player.mp3.audio.ui.base.BaseActivity

/**
 * A BaseActivity with a presenter of type P. createPresenter builds it once, before the views are
 * set up; a presenter that is a LifecycleObserver follows this activity's lifecycle.
 */
abstract class BaseMvpActivity<P : Any, VB : ViewBinding> : BaseActivity<VB>() {

    private var mvpPresenter: Any? = null

    /**
     * Builds this screen's presenter. A screen without one returns null.
     */
    open fun createPresenter(): Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        mvpPresenter = createPresenter()
        (mvpPresenter as? LifecycleObserver)?.let { lifecycle.addObserver(it) }
        super.onCreate(savedInstanceState)
    }

    @Suppress("UNCHECKED_CAST")
    fun getPresenter(): P = mvpPresenter as P

    fun getMvpPresenter(): P = getPresenter()
}
