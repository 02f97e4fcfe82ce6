package com.callevex.music.player.mp3.audio.ui.fragment.controller

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.basic.localmusic.bean.Video
import com.callevex.music.player.mp3.audio.mvp.fragmentcontroller.BaseMusicControllerFragmentController
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter
import com.callevex.music.player.mp3.audio.view.InterAdShowEvent
import com.callevex.music.player.mp3.audio.view.MainThreadSubscribe
import com.callevex.music.player.mp3.audio.view.MusicDataEvent
import com.callevex.music.player.mp3.audio.view.PresenterEvent
import org.greenrobot.eventbus.ThreadMode

/**
 * Adds video listing and interstitial-ad events to the base music-controller view.
 */
interface VideosFragmentControllerMvpView : BaseMusicControllerFragmentController.MvpView {

    /**
     * Receives the full list to display, not a delta.
     */
    fun showVideos(musics: List<Video>)

    /**
     * All handlers below are declared with ThreadMode.MAIN so view updates happen on the main
     * thread.
     */
    @MainThreadSubscribe(threadMode = ThreadMode.MAIN)
    override fun onMusicDataMessageEvent(event: MusicDataEvent)

    @MainThreadSubscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(presenterEvent: PresenterEvent)

    @MainThreadSubscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(presenter: EventBusBasePresenter)

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun unregisterEventBus()

    /**
     * Interstitial-ad events also arrive on the main thread.
     */
    @MainThreadSubscribe(threadMode = ThreadMode.MAIN)
    override fun onInterAdShowActionMessageEvent(event: InterAdShowEvent)

}
