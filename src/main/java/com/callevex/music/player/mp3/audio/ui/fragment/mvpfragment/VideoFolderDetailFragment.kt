/*
 * Shows the videos of one folder chosen in the host activity, and runs a banner in the layout's ad
 * container in step with the fragment's lifecycle. refreshData keeps the repository's visible
 * videos whose folder path equals the activity's pendingName. It passes them to the lazily built
 * adapter and puts their count in the title. An empty result sends the activity back to the folder
 * list. A row's menu stores the tapped video in selectedVideo, and deleteVideo later deletes that
 * video through the activity's music model and drops it from the adapter.
 */
package com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.basic.localmusic.bean.Video
import com.basic.withviewbinding.BasicFragment
import com.bumptech.glide.Glide
import com.callevex.music.player.mp3.audio.databinding.FragmentVideoFolderDetailBinding
import com.callevex.music.player.mp3.audio.ui.activity.VideoFolderActivity
import com.callevex.music.player.mp3.audio.ui.activity.VideoPlayerActivity
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterVideo
import com.callevex.music.player.mp3.audio.view.AdCallback
import com.callevex.music.player.mp3.audio.view.AdManager2
import com.callevex.music.player.mp3.audio.view.AdPlacement
import com.callevex.music.player.mp3.audio.view.Analytics
import com.callevex.music.player.mp3.audio.view.MoreClickListener2
import com.callevex.music.player.mp3.audio.view.VideoMoreActions
import com.callevex.music.player.mp3.audio.view.VideoRepository

/**
 * 点击文件夹后进入的详情
 * **/
class VideoFolderDetailFragment : BasicFragment<VideoFolderActivity, FragmentVideoFolderDetailBinding>() {
    /**
     * Built on first use of the adapter property. NONE does no locking, so that first use has to
     * come from a single thread.
     */
    private val adapterLazy =
        lazy(LazyThreadSafetyMode.NONE) { RvAdapterVideo(Glide.with(this), 0, true).apply {
            // A row plays its video in the folder (322 reloads the list); rename returns under 321.
            itemClickListener = { _, video -> hostActivity.startActivityForResult(Intent(hostActivity, VideoPlayerActivity::class.java)
                .putExtra("bundle_key_player_video", video).putExtra("bundle_key_player_folder_filter", true), 322) }
            // The first callback reloads the list after a rename, and the trailing lambda deletes
            // whatever selectedVideo holds.
            val moreActions = VideoMoreActions(hostActivity, 321, { loadVideos() }) { deleteVideo() }
            moreListener = MoreClickListener2 { _, holder, _ ->
                selectedVideo = items.getOrNull(holder.bindingAdapterPosition)
                selectedVideo?.let { moreActions.show(it) }
            }
        } }

    private val helperLazy =
        lazy(mode = LazyThreadSafetyMode.NONE) {

        }

    /**
     * 根据点击选择的文件夹 显示里面的全部视频
     * */
    override fun refreshData() {
        val videoList =
            VideoRepository.getVideos().filter {
                // Hidden videos are left out here; the folder list counts them separately in its
                // hidden-videos row.
                !it.isHide && it.folderPath == hostActivity.pendingName
            }

        adapter.setData(videoList)
        hostActivity.updateTitle(null, videoList.size)

        // When no visible video is left in this folder, for example because all were hidden, the
        // activity switches back to the folder list.
        if (videoList.isEmpty()) hostActivity.showFolders()
    }

    override fun initView() {

        binding?.rvFolders?.apply {
            layoutManager = LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false)
            adapter = this@VideoFolderDetailFragment.adapter
        }

        
        // The banner is loaded into layoutAd once here. The lifecycle overrides below pause,
        // resume and destroy it on the same container.
        binding?.layoutAd?.let {
            AdManager2.getInstance().loadBanner(
                activity = hostActivity,
                containerLayout = it,
                adPlacement = AdPlacement.BANNER,
                tag = "Adaptive_Videofolder",
                callback = AdCallback(it, 1)
            )
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The banner is destroyed on the same container that initView loaded it into.
        binding?.layoutAd?.let { AdManager2.getInstance().destroyBanner(it) }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing the fragment again reloads the list, so changes made while another fragment was
        // shown appear here.
        if (!hidden) {
            refreshData()
            binding?.layoutAd?.let { AdManager2.getInstance().resumeBanner(it) }
        } else {
            binding?.layoutAd?.let { AdManager2.getInstance().pauseBanner(it) }
        }
    }

    override fun onPause() {
        super.onPause()
        binding?.layoutAd?.let { AdManager2.getInstance().pauseBanner(it) }
    }

    override fun onResume() {
        super.onResume()
        binding?.layoutAd?.let { AdManager2.getInstance().resumeBanner(it) }
    }

    /**
     * Set by the row menu before its actions open. It keeps the last chosen video until another
     * row's menu is used.
     */
    var selectedVideo: Video? = null

    /** Lists the videos of the chosen folder again. */
    fun loadVideos() = refreshData()

    fun deleteVideo() {
        val video = selectedVideo
        // If no row menu has been opened yet, there is nothing to delete and no event is logged.
        if (video != null) {
            Analytics.logEvent("video_more_click", "delete_done")
            hostActivity.musicModel.delete(hostActivity, listOf(video)) {
                // The row is removed inside the model's callback rather than right away.
                adapter.removeItem(video)
            }
        }
    }
    //文件夹里的视频列表 recyclerview 的适配器
    val adapter: RvAdapterVideo
        get() {
            return adapterLazy.value
        }

}
