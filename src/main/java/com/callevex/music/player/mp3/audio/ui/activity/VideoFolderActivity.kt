/*
 * Two-page video folder browser sharing one fragment container. The folder list fragment is added
 * first; showFolder hides it and shows the detail fragment for a path, and showFolders or the back
 * press reverses that. updateTitle keeps the header text and the visible-video count in step with
 * the page. onActivityResult applies results by request code: it renames a row in the detail list,
 * refreshes the folders and count, or reloads the detail videos.
 */
package com.callevex.music.player.mp3.audio.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.basic.localmusic.bean.Video
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.ActivityVideoFoldersBinding
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel
import com.callevex.music.player.mp3.audio.ui.base.BaseActivity
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.VideoFolderDetailFragment
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.VideoFolderFragment
import com.callevex.music.player.mp3.audio.view.ClickListenerImpl
import com.callevex.music.player.mp3.audio.view.FeatureFlags
import com.callevex.music.player.mp3.audio.view.FolderResultCallback
import com.callevex.music.player.mp3.audio.view.FragmentInitializer
import com.callevex.music.player.mp3.audio.view.VideoRepository

class VideoFolderActivity : BaseActivity<ActivityVideoFoldersBinding>() {
    /**
     * Registered at most once, in initView, and only when the feature flag is on; otherwise it
     * stays null.
     */
    var intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    /**
     * Last path segment of the open folder, shown as the title; for /sdcard/Movies it is Movies.
     */
    var folderName: String? = null

    /** The path of the folder whose videos the detail page lists. */
    var pendingName: String? = null
    
    val musicModel = MusicModel(this)
    /**
     * PUBLICATION lazies may run their initializer more than once under concurrent first access,
     * but every caller gets the value stored first.
     */
    val videoFragmentLazy = lazy(LazyThreadSafetyMode.PUBLICATION, FragmentInitializer(this, 19))
    val folderFragmentLazy = lazy(LazyThreadSafetyMode.PUBLICATION) { VideoFolderFragment() }
    val detailFragmentLazy = lazy(LazyThreadSafetyMode.PUBLICATION) { VideoFolderDetailFragment() }
    /**
     * Reading this creates the detail fragment even if it was never added, as onBackPressed may
     * do.
     */
    val detailFragment: VideoFolderDetailFragment get() = detailFragmentLazy.value

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getRootView(): View = binding.root

    override fun initView() {
        // The null check avoids a second registration; registerForActivityResult must run before
        // the activity is started.
        if (FeatureFlags.INTENT_SENDER_ENABLED && intentSenderLauncher == null)
            intentSenderLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), FolderResultCallback(this, 23))

        binding.ivBack.setOnClickListener(ClickListenerImpl(this, 29))
        supportFragmentManager.beginTransaction().add(R.id.fragment_container_view, folderFragmentLazy.value, "fragment_tag_main").commit()
        // A null title keeps the current title text and updates only the count of non-hidden
        // videos.
        updateTitle(null, VideoRepository.getVideos().count { !it.isHide })
    }

    override fun initData() {}

    override fun onBackPressed() {
        if (detailFragment.isVisible) showFolders() else super.onBackPressed()
    }

    /** Opens the folder at folderPath: its videos replace the folder list. */
    fun showFolder(folderPath: String) {
        pendingName = folderPath
        folderName = java.io.File(folderPath).name
        updateTitle(folderName, null)
        val transaction = supportFragmentManager.beginTransaction().hide(folderFragmentLazy.value)
        // The detail fragment is added on the first open and only shown after that, so it is never
        // added twice.
        if (detailFragment.isAdded) transaction.show(detailFragment)
        else transaction.add(R.id.fragment_container_view, detailFragment, "fragment_tag_detail")
        transaction.commit()
    }

    fun showFolders() {
        val count = VideoRepository.getVideos().count { !it.isHide }
        // With no visible videos left, the screen closes instead of showing an empty folder list.
        if (count == 0) {
            finish()
        } else {
            updateTitle(getString(R.string.Video_folders), count)
            supportFragmentManager.beginTransaction().hide(detailFragment).show(folderFragmentLazy.value).commit()
        }
    }

    fun updateTitle(title: String?, videoCount: Int?) {
        title?.let { binding.tvTitle.text = it }
        videoCount?.let { binding.tvVideoTitle.text = getString(R.string.n_videos, it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Missing data or extras give id 0 and an empty name, which the rename branch rejects.
        val id = data?.getLongExtra("bundle_key_for_result_id", DEFAULT_VALUE.toLong()) ?: DEFAULT_VALUE.toLong()
        val name = data?.getStringExtra("bundle_key_for_result_name") ?: ""
        if (resultCode == RESULT_OK) {
            if (requestCode == 321 && id > 0 && name.isNotEmpty()) {
                detailFragment.adapter.run {
                    // Finds the renamed video by id; indexOfFirst gives -1 when it is absent, and
                    // the row changes only if isValidPosition accepts the index.
                    val index = (items as ArrayList<Video>).indexOfFirst { it.id == id }
                    if (isValidPosition(index)) {
                        (items[index] as Video).name = name
                        notifyItemChanged(index)
                    }
                }
            } else if (requestCode == 320) {
                folderFragmentLazy.value.updateFolders()
                updateTitle(null, VideoRepository.getVideos().count { !it.isHide })
            } else if (requestCode == 322) detailFragment.loadVideos()
        }
    }
}
