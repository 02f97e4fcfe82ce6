/*
 * Groups the repository's videos into one entry per folder path and lists them, with an extra row
 * showing how many videos are hidden. updateFolders rebuilds the folders map and hiddenCount from
 * scratch on each call. It then hands the folder values to the adapter and shows or hides the
 * hidden-videos row. It runs through refreshData and again whenever the fragment becomes visible.
 * Tapping a folder asks the host activity to open that folder's path.
 */
package com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.basic.withviewbinding.BasicFragment
import com.bumptech.glide.Glide
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.FragmentVideoFolderBinding
import com.callevex.music.player.mp3.audio.ui.activity.VideoFolderActivity
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterVideoFolder
import com.callevex.music.player.mp3.audio.view.FolderTitleClickListener
import com.callevex.music.player.mp3.audio.view.VideoFolder
import com.callevex.music.player.mp3.audio.view.VideoRepository
import com.callevex.music.player.mp3.audio.view.hide
import com.callevex.music.player.mp3.audio.view.show

class VideoFolderFragment : BasicFragment<VideoFolderActivity, FragmentVideoFolderBinding>() {
    /**
     * Reset to 0 on each rebuild. For example, three hidden videos show the hidden row with 3 in
     * its text.
     */
    private var hiddenCount = 0
    /**
     * Keyed by folder path, so each path gives one entry. mutableMapOf keeps insertion order, so
     * folders appear in the order their first video is seen.
     */
    private val folders = mutableMapOf<String, VideoFolder>()
    private val adapterLazy =
        lazy(LazyThreadSafetyMode.NONE) { RvAdapterVideoFolder(Glide.with(this)) }
    private val adapter get() = adapterLazy.value
    override fun refreshData() {
        updateFolders()
    }

    override fun initView() {
                binding?.run {
                    rvFolders.layoutManager = LinearLayoutManager(hostActivity, RecyclerView.VERTICAL, false)
                    rvFolders.addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State,
                        ) {
                            super.getItemOffsets(outRect, view, parent, state)
                            val pos = parent.getChildAdapterPosition(view)
                            val size =hostActivity.resources.getDimensionPixelSize(R.dimen.dp_12)
                            // Every row except the first gets dp_12 of top space, so the spacing
                            // falls only between rows. A view with no adapter position (-1) also
                            // gets it.
                            if (pos != 0) {
                                outRect.set(0, size, 0, 0)
                            }
                        }
                    })
                    rvFolders.adapter = adapter
                    adapter.itemClickListener = { _, folder -> hostActivity.showFolder(folder.path) }
                    layoutHiddenVideos.tvTitle.setOnClickListener(FolderTitleClickListener(this@VideoFolderFragment, 0))
                }
    }

    fun updateFolders() {
                folders.clear()
                hiddenCount = 0
                // For videos A(/x), B(/x, hidden), C(/y), D(/x): the /x entry is created from A
                // and incremented for D, /y is created from C, and hiddenCount ends at 1.
                VideoRepository.getVideos().forEach {
                    if (it.isHide) {
                        hiddenCount++
                    } else {
                        if (folders.containsKey(it.folderPath)) {
                            val f = folders[it.folderPath]
                            if (f != null) {
                                f.count = f.count + 1
                                // An existing cover is kept; only a missing one is filled with the
                                // current video.
                                if (f.cover == null) {
                                    f.cover = it
                                }
                            }
                        } else {
                            folders[it.folderPath] = VideoFolder(it.folderPath, it)
                        }
                    }
                }
                // toList copies the values, so the next clear of the map does not empty the list
                // the adapter was given.
                adapter.setData(folders.values.toList())

                // With no hidden videos the row is hidden entirely instead of showing a zero
                // count.
                if (hiddenCount > 0)
                {
                    binding?.layoutHiddenVideos?.show()
                    binding?.layoutHiddenVideos?.tvTitle?.text=getString(R.string.View_n_hidden_videos,hiddenCount)
                } else
                {
                    binding?.layoutHiddenVideos?.hide()
                }
    }

    override fun onHiddenChanged(hidden: Boolean) {
                super.onHiddenChanged(hidden)
                // Rebuilt each time the fragment is shown, so hides and deletions made in the
                // detail view show up in the counts.
                if (!hidden) {
                    updateFolders()
                }
    }
}
