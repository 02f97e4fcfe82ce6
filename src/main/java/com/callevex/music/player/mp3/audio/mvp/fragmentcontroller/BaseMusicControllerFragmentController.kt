package com.callevex.music.player.mp3.audio.mvp.fragmentcontroller

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.callevex.music.player.mp3.audio.mvp.fragment.BaseMusicControllerFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

/**
 * MVP contract of a page of a music-controller screen.
 */
class BaseMusicControllerFragmentController {

    /** The page side. */
    interface MvpView

    /**
     * The presenter side: follows the page's lifecycle and keeps the page registered on EventBus
     * from its creation to its destruction (a page without subscriber methods is not registered).
     */
    open class MvpPresenterImp<V : MvpView>(val fragment: BaseMusicControllerFragment<*, *>) : DefaultLifecycleObserver {

        @Suppress("UNCHECKED_CAST")
        val mvpView: V
            get() = fragment as V

        val context: Context
            get() = fragment.requireActivity()

        override fun onCreate(owner: LifecycleOwner) {
            try {
                if (!EventBus.getDefault().isRegistered(fragment)) EventBus.getDefault().register(fragment)
            } catch (e: EventBusException) {
                // The page has no @Subscribe method.
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            if (EventBus.getDefault().isRegistered(fragment)) EventBus.getDefault().unregister(fragment)
        }
    }
}
