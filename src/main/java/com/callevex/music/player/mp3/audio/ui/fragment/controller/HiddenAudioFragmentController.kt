package com.callevex.music.player.mp3.audio.ui.fragment.controller

import androidx.fragment.app.Fragment
import com.basic.localmusic.bean.Folder
import com.callevex.music.player.mp3.audio.mvp.fragmentcontroller.BaseMvpFragmentController
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel

/**
 * The hidden audio tab of the settings' hidden files page: the folders hidden from the music
 * library. Its view contract is joined from HiddenAudioFragmentControllerMvpView (the split-off
 * part; its EventBus handler re-declarations stay out of the build with it).
 */
class HiddenAudioFragmentController {

    interface MvpView : BaseMvpFragmentController.MvpView {

        /** Shows data, the whole list of hidden folders. */
        fun showHiddenAudios(data: MutableList<Folder>)
    }

    /** Its model is the MusicModel that knows the hidden folders. */
    class MvpPresenterImp(view: MvpView) : BaseMvpFragmentController.MvpPresenterImp<MvpView>(view) {
        init {
            model = (view as? Fragment)?.context?.let { MusicModel(it.applicationContext) }
        }
    }
}
