package com.callevex.music.player.mp3.audio.mvp.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import androidx.viewbinding.ViewBinding
import com.basic.withviewbinding.BasicFragment

/**
 * A BasicFragment with a presenter of type P, built once by createPresenter when the fragment is
 * created; a presenter that is a LifecycleObserver follows this fragment's lifecycle.
 */
abstract class BaseMvpFragment<P : Any, A : AppCompatActivity, VB : ViewBinding> : BasicFragment<A, VB>() {

    private var mvpPresenter: Any? = null

    /**
     * Builds this fragment's presenter. A fragment without one returns null.
     */
    open fun createPresenter(): Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpPresenter = createPresenter()
        (mvpPresenter as? LifecycleObserver)?.let { lifecycle.addObserver(it) }
    }

    @Suppress("UNCHECKED_CAST")
    open val presenter: P
        get() = mvpPresenter as P

    fun getMvpPresenter(): P = presenter

    /** The presenter from its field: subclasses that override getPresenter() call this. */
    @Suppress("UNCHECKED_CAST")
    fun requirePresenter(): P = mvpPresenter as P

    /** The presenter, or null before onCreate built it. */
    @Suppress("UNCHECKED_CAST")
    val presenterOrNull: P?
        get() = mvpPresenter as P?
}
