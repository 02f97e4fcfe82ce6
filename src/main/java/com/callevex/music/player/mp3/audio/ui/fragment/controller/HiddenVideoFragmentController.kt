package com.callevex.music.player.mp3.audio.ui.fragment.controller

import android.content.Context
import com.basic.localmusic.bean.Video
import com.callevex.music.player.mp3.audio.mvp.fragmentcontroller.BaseMvpFragmentController
import com.callevex.music.player.mp3.audio.view.VideoChangedMessageEvent
import com.callevex.music.player.mp3.audio.view.VideoRepository
import org.greenrobot.eventbus.EventBus

/**
 * The hidden videos tab of the settings' hidden files page. Its view contract is joined from
 * HiddenVideoFragmentControllerMvpView (the split-off part, which only re-declares the music
 * EventBus handlers with main-thread delivery and stays out of the build).
 */
class HiddenVideoFragmentController {

    interface MvpView : BaseMvpFragmentController.MvpView

    class MvpPresenterImp(view: MvpView) : BaseMvpFragmentController.MvpPresenterImp<MvpView>(view) {

        /** Unhides video: it is saved as shown, and the videos tab hears that it changed. */
        fun showVideo(context: Context, video: Video) {
            video.isHide = false
            VideoRepository.save(context, video)
            EventBus.getDefault().post(VideoChangedMessageEvent(VideoChangedMessageEvent.TYPE_CHANGED, video.id))
        }
    }
}
