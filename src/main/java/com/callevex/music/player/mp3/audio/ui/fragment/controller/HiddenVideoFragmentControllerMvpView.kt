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
 * Same handler set as the hidden-audio view, with no method to push a list.
 */
interface HiddenVideoFragmentControllerMvpView :
    BaseMvpFragmentController.MvpView {

    /**
     * Main-thread delivery lets handlers update views without switching threads.
     */
    @MainThreadSubscribe(threadMode = ThreadMode.MAIN)
    override fun onMusicDataMessageEvent(event: MusicDataEvent)

    @MainThreadSubscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(presenterEvent: PresenterEvent)

    @MainThreadSubscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(presenter: EventBusBasePresenter)

    /**
     * Tied to ON_DESTROY so the subscription ends with the owner's lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun unregisterEventBus()
}
