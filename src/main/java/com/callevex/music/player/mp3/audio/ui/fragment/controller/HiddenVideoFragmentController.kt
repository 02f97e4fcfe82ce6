/*
 * Unhides videos and passes the bus events of the settings' hidden videos tab to
 * EventBusDispatcher. The view's handlers run on the main thread and hand each event, with the
 * view itself, to the dispatcher. The presenter clears a video's hidden flag, saves the video and
 * then posts a change event.
 */
package com.callevex.music.player.mp3.audio.ui.fragment.controller

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusMusicDataMessageSolvePresenter
import com.callevex.music.player.mp3.audio.view.EventBusDispatcher
import com.callevex.music.player.mp3.audio.view.GenericMessage
import com.callevex.music.player.mp3.audio.view.MusicDataMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.basic.localmusic.bean.Video
import com.callevex.music.player.mp3.audio.mvp.fragmentcontroller.BaseMvpFragmentController
import com.callevex.music.player.mp3.audio.view.VideoChangedMessageEvent
import com.callevex.music.player.mp3.audio.view.VideoRepository
import org.greenrobot.eventbus.EventBus

/**
 * The hidden videos tab of the settings' hidden files page.
 */
class HiddenVideoFragmentController {

    interface MvpView : BaseMvpFragmentController.MvpView, EventBusMusicDataMessageSolvePresenter {
        /** The handlers run on the main thread, so they may touch the views (EventBusDispatcher). */
        @Subscribe(threadMode = ThreadMode.MAIN)
        override fun onMusicDataMessageEvent(event: MusicDataMessage) = EventBusDispatcher.onMusicDataMessageEvent(this, event)

        /**
         * The two onMessageEvent overloads differ only in parameter type, so EventBus picks one by
         * the class of the posted event.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        override fun onMessageEvent(presenterEvent: GenericMessage) = EventBusDispatcher.onMessageEvent(this, presenterEvent)

        @Subscribe(threadMode = ThreadMode.MAIN)
        override fun onMessageEvent(presenter: EventBusBasePresenter) = EventBusDispatcher.onMessageEvent(this, presenter)

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        override fun unregisterEventBus() = EventBusDispatcher.unregisterEventBus(this)
    }

    /**
     * Unlike the hidden audio presenter, this one sets no model, so showVideo reads and writes
     * through VideoRepository.
     */
    class MvpPresenterImp(view: MvpView) : BaseMvpFragmentController.MvpPresenterImp<MvpView>(view) {

        /** Unhides video: it is saved as shown, and the videos tab hears that it changed. */
        fun showVideo(context: Context, video: Video) {
            // The flag is cleared before the save, so the saved record holds the shown state.
            video.isHide = false
            VideoRepository.save(context, video)
            // Posted after the save, with only the change type and the video's id.
            EventBus.getDefault().post(VideoChangedMessageEvent(VideoChangedMessageEvent.TYPE_CHANGED, video.id))
        }
    }
}
