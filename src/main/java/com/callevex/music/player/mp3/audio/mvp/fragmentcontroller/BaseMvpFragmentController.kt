package com.callevex.music.player.mp3.audio.mvp.fragmentcontroller

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * MVP contract of a page (a BaseMvpFragment): the page is the view, and the presenter follows the
 * page's lifecycle, letting go of it when the page is destroyed.
 */
class BaseMvpFragmentController {

    /** The page side. */
    interface MvpView

    /**
     * The presenter side. activity is the page's host while the page is attached; model is the
     * data source the concrete presenter sets (a MusicModel for the library pages).
     */
    open class MvpPresenterImp<V : MvpView>(view: V) : DefaultLifecycleObserver {

        var view: V? = view

        var model: Any? = null

        val activity: Activity?
            get() = (view as? Fragment)?.activity

        override fun onDestroy(owner: LifecycleOwner) {
            view = null
        }
    }
}
