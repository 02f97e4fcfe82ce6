package com.callevex.music.player.mp3.audio.ui.fragment.controller

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.callevex.music.player.mp3.audio.mvp.fragmentcontroller.BaseMvpFragmentController
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter
import com.callevex.music.player.mp3.audio.view.MainThreadSubscribe
import com.callevex.music.player.mp3.audio.view.MusicDataEvent
import com.callevex.music.player.mp3.audio.view.PresenterEvent
import org.greenrobot.eventbus.ThreadMode

/**
 * View contract for the hidden-audio screen; its event handlers mirror the base view's with
 * main-thread delivery added.
 */
interface HiddenAudioFragmentControllerMvpView : BaseMvpFragmentController.MvpView {

    /**
     * The element type is unchecked, so callers and implementations must agree on what the list
     * holds.
     */
    fun showHiddenAudios(musics: List<*>)

    /**
     * ThreadMode.MAIN delivers these events on the main thread, so implementations may touch views
     * directly.
     */
    @MainThreadSubscribe(threadMode = ThreadMode.MAIN)
    override fun onMusicDataMessageEvent(event: MusicDataEvent)

    @MainThreadSubscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(presenterEvent: PresenterEvent)

    @MainThreadSubscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(presenter: EventBusBasePresenter)

    /**
     * Runs on ON_DESTROY once registered as a lifecycle observer, so no events reach a destroyed
     * view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun unregisterEventBus()
}
