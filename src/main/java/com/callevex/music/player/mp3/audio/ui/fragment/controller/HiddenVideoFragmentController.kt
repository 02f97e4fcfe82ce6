package com.callevex.music.player.mp3.audio.ui.fragment.controller

import com.callevex.music.player.mp3.audio.mvp.fragmentcontroller.BaseMvpFragmentController

/**
 * The hidden videos tab of the settings' hidden files page. Its view contract is joined from
 * HiddenVideoFragmentControllerMvpView (the split-off part, which only re-declares the music
 * EventBus handlers with main-thread delivery and stays out of the build).
 */
class HiddenVideoFragmentController {

    interface MvpView : BaseMvpFragmentController.MvpView

    class MvpPresenterImp(view: MvpView) : BaseMvpFragmentController.MvpPresenterImp<MvpView>(view)
}
