/*
 * Lists the folders that hold hidden audio and shows an empty state when there are none. The
 * folders are loaded through the MusicModel owned by the presenter. initData starts the load, and
 * the result reaches showHiddenAudios through the presenter's view, which fills the adapter and
 * toggles the empty layout.
 */
package com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.settings

import com.basic.localmusic.bean.Folder
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.FragmentSettingsHiddenFilesBinding
import com.callevex.music.player.mp3.audio.mvp.fragment.BaseMvpFragment
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SettingsActivity
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterHiddenFolders
import com.callevex.music.player.mp3.audio.ui.fragment.controller.HiddenAudioFragmentController
import com.callevex.music.player.mp3.audio.view.gone
import com.callevex.music.player.mp3.audio.view.visible

class SettingsHiddenAudioFragment :
    BaseMvpFragment<HiddenAudioFragmentController.MvpPresenterImp, SettingsActivity, FragmentSettingsHiddenFilesBinding>(),
    HiddenAudioFragmentController.MvpView {

    val folderAdapterLazy = lazy(LazyThreadSafetyMode.NONE) {
        RvAdapterHiddenFolders()
    }

    override fun initView() {
        binding?.run {
            rvList.adapter = folderAdapterLazy.value
            layoutEmptyView.ivNoSongs.setImageResource(R.drawable.pic_no_audio)
            layoutEmptyView.tvTitle.text = getString(R.string.No_hidden_audio)
        }
    }

    override fun createPresenter(): HiddenAudioFragmentController.MvpPresenterImp {
        return HiddenAudioFragmentController.MvpPresenterImp(this)
    }

    /**
     * Nothing is loaded when the presenter has no activity. A failed task calls the same callback
     * with an empty list, so an error shows the empty state.
     */
    override fun initData() {
        val presenter = requirePresenter()
        val activity = presenter.activity
        if (activity != null) {
            val model = presenter.model as MusicModel
            val onLoaded: (MutableList<Folder>) -> Unit = { presenter.view?.showHiddenAudios(it) }
            model.runTask({ model.getHiddenFolders(activity) }, onLoaded, { onLoaded(mutableListOf()) })
        }
    }

    /**
     * setData is called even for an empty list, so any earlier folders are replaced rather than
     * left on screen.
     */
    override fun showHiddenAudios(data: MutableList<Folder>) {
        folderAdapterLazy.value.setData(data)
        if (data.isNotEmpty()) {
            binding?.layoutEmptyView?.gone()
        } else {
            binding?.layoutEmptyView?.visible()
        }
    }
}
