package com.callevex.music.player.mp3.audio.ui.fragment.controller

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusMusicDataMessageSolvePresenter
import com.callevex.music.player.mp3.audio.view.EventBusDispatcher
import com.callevex.music.player.mp3.audio.view.GenericMessage
import com.callevex.music.player.mp3.audio.view.MusicDataMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.basic.localmusic.bean.Folder
import com.callevex.music.player.mp3.audio.mvp.fragmentcontroller.BaseMvpFragmentController
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel

/**
 * The hidden audio tab of the settings' hidden files page: the folders hidden from the music
 * library.
 */
class HiddenAudioFragmentController {

    interface MvpView : BaseMvpFragmentController.MvpView, EventBusMusicDataMessageSolvePresenter {

        /** Shows data, the whole list of hidden folders. */
        fun showHiddenAudios(data: MutableList<Folder>)

        /** The handlers run on the main thread, so they may touch the views (EventBusDispatcher). */
        @Subscribe(threadMode = ThreadMode.MAIN)
        override fun onMusicDataMessageEvent(event: MusicDataMessage) = EventBusDispatcher.onMusicDataMessageEvent(this, event)

        @Subscribe(threadMode = ThreadMode.MAIN)
        override fun onMessageEvent(presenterEvent: GenericMessage) = EventBusDispatcher.onMessageEvent(this, presenterEvent)

        @Subscribe(threadMode = ThreadMode.MAIN)
        override fun onMessageEvent(presenter: EventBusBasePresenter) = EventBusDispatcher.onMessageEvent(this, presenter)

        /** Runs on ON_DESTROY once registered as a lifecycle observer, so no events reach a destroyed view. */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        override fun unregisterEventBus() = EventBusDispatcher.unregisterEventBus(this)
    }

    /** Its model is the MusicModel that knows the hidden folders. */
    class MvpPresenterImp(view: MvpView) : BaseMvpFragmentController.MvpPresenterImp<MvpView>(view) {
        init {
            model = (view as? Fragment)?.context?.let { MusicModel(it.applicationContext) }
        }
    }
}
