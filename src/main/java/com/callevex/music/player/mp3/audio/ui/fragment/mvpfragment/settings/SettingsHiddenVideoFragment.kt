/*
 * Shows hidden videos on a settings page, reading them from VideoRepository rather than loading
 * them through the presenter. The presenter is used only when a video is tapped, and initData then
 * rebuilds the list.
 */
package com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.settings

import com.basic.localmusic.bean.Video
import com.bumptech.glide.Glide
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.FragmentSettingsHiddenFilesBinding
import com.callevex.music.player.mp3.audio.mvp.fragment.BaseMvpFragment
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SettingsActivity
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterHiddenVideos
import com.callevex.music.player.mp3.audio.ui.fragment.controller.HiddenVideoFragmentController
import com.callevex.music.player.mp3.audio.view.ItemClickCallback
import com.callevex.music.player.mp3.audio.view.VideoRepository
import com.callevex.music.player.mp3.audio.view.gone
import com.callevex.music.player.mp3.audio.view.visible

class SettingsHiddenVideoFragment :
    BaseMvpFragment<HiddenVideoFragmentController.MvpPresenterImp, SettingsActivity, FragmentSettingsHiddenFilesBinding>(),
    HiddenVideoFragmentController.MvpView {

    val videoAdapterLazy = lazy(LazyThreadSafetyMode.NONE) {
        // After the presenter's showVideo call, initData runs again so the list reflects any
        // change to the isHide flags.
        RvAdapterHiddenVideos(Glide.with(this), ItemClickCallback { _, _, video, _ -> requirePresenter().showVideo(hostActivity, video as Video); initData() })
    }

    override fun initView() {
        binding?.run {
            rvList.adapter = videoAdapterLazy.value
            layoutEmptyView.ivNoSongs.setImageResource(R.drawable.pic_no_videos)
            layoutEmptyView.tvTitle.text = getString(R.string.No_hidden_videos)
        }
    }

    override fun createPresenter(): HiddenVideoFragmentController.MvpPresenterImp {
        return HiddenVideoFragmentController.MvpPresenterImp(this)
    }

    /**
     * Keeps only the repository's videos that have isHide set and shows the empty layout when none
     * are left. Each call fully replaces the adapter data.
     */
    override fun initData() {
        val videos = VideoRepository.getVideos()
            .filter { it.isHide }
        videoAdapterLazy.value.setData(videos)
        if (videos.isNotEmpty()) {
            binding?.layoutEmptyView?.gone()
        } else {
            binding?.layoutEmptyView?.visible()
        }
    }


}
