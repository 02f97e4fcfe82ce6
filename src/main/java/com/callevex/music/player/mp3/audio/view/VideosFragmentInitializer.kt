package com.callevex.music.player.mp3.audio.view

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.basic.localmusic.bean.Video
import com.bumptech.glide.Glide
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.ui.activity.VideoFolderActivity
import com.callevex.music.player.mp3.audio.ui.activity.VideoPlayerActivity
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SettingsActivity
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterVideoHome
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.GridItemDecoration
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.NoStoragePermissionHolder
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.VideosFragment

/**
 * The lazy parts of the videos tab, by index: 0 the reload action, 4 the empty view, 5 the
 * history row's adapter, 6 the hidden-videos footer count, 7 the list adapter with its row
 * actions, 8 the grid spacing, 9 the storage-permission prompt.
 */
class VideosFragmentInitializer(private val fragment: VideosFragment, private val index: Int) : () -> Any? {

    override fun invoke(): Any? = when (index) {
        0 -> Runnable { fragment.updateEmptyState(false) }
        4 -> fragment.binding?.layoutEmptyView
        5 -> fragment.adapter.historyAdapter
        6 -> VideoRepository.hiddenVideos().size
        7 -> createAdapter()
        8 -> GridItemDecoration(fragment)
        9 -> fragment.binding?.layoutNoStoragePermission?.let { NoStoragePermissionHolder(fragment, it.root) }
        else -> null
    }

    private fun createAdapter(): RvAdapterVideoHome {
        val activity = fragment.requireActivity() as AppCompatActivity
        val play = { video: Video -> activity.startActivity(Intent(activity, VideoPlayerActivity::class.java).putExtra("bundle_key_player_video", video)) }
        // The tab takes no rename result (-1): the renamed row shows its new name when rebound.
        val moreActions = VideoMoreActions(activity, -1, { video ->
            fragment.adapter.removeVideoById(video.id)
            fragment.refreshEmptyView()
        }) { fragment.deleteCurrentVideo() }
        return RvAdapterVideoHome(activity, Glide.with(fragment)).apply {
            // The "more" button of a video row: the row's video becomes the selected one, which
            // the more sheet (DialogVideoMore) acts on.
            onMoreClick = { _, holder, _ ->
                val position = (holder as? RecyclerView.ViewHolder)?.bindingAdapterPosition ?: -1
                fragment.selectedVideo = list.getOrNull(position) as? Video
                Analytics.logEvent("video_click", "more")
                fragment.selectedVideo?.let { moreActions.show(it) }
            }
            // A video row plays its video; the row click replaces the footer's own listener, so
            // the footer (type 4) passes its tap on.
            itemClickListener = { position, item ->
                if (item is Video) play(item) else if (getItemViewType(position) == 4) onHiddenClick?.invoke(null)
            }
            // The "view n hidden videos" footer opens the hidden videos of settings.
            onHiddenClick = {
                Analytics.logEvent("video_click", "hidden")
                SettingsActivity.startHiddenVideos(activity)
            }
            // Clears the watch history: the history row goes away and the title moves up.
            onDeleteHistoryClick = {
                Analytics.logEvent("video_click", "delete_history")
                fragment.presenter.model.deleteVideos(videos.map { it.id })
                videos.clear()
                historyAdapter.list.clear()
                updateHiddenEntry()
                notifyDataSetChanged()
            }
            onSortClick = { _, anchor -> showSortMenu(anchor as View) }
            onGridClick = {
                val newType = if (AppSettings.videoListLayout.value == 1) 0 else 1
                AppSettings.videoListLayout.value = newType
                viewType = newType
                fragment.initRvLayout(newType)
                notifyDataSetChanged()
            }
            onFolderClick = {
                Analytics.logEvent("video_click", "folder")
                activity.startActivity(Intent(activity, VideoFolderActivity::class.java))
            }
            historyAdapter.itemClickListener = { position, item ->
                // The sixth cell of the history row is "more": the whole watch history.
                if (position >= 5) {
                    activity.startActivity(Intent(activity, com.callevex.music.player.mp3.audio.ui.activity.VideoHistoryActivity::class.java))
                } else {
                    (item as? Video)?.let(play)
                }
            }
        }
    }

    private fun showSortMenu(anchor: View) {
        val sorts = intArrayOf(AppSettings.VIDEO_SORT_DATE, AppSettings.VIDEO_SORT_NAME, AppSettings.VIDEO_SORT_SIZE, AppSettings.VIDEO_SORT_DURATION)
        val titles = intArrayOf(R.string.Sort_by_date_added, R.string.Sort_by_name, R.string.Sort_by_size, R.string.Sort_by_duration)
        PopupMenu(anchor.context, anchor).apply {
            for (i in sorts.indices) {
                menu.add(0, sorts[i], i, titles[i]).apply {
                    isCheckable = true
                    isChecked = AppSettings.videoSort.value == sorts[i]
                }
            }
            setOnMenuItemClickListener { item ->
                fragment.presenter.sortVideos(item.itemId)
                true
            }
            show()
        }
    }
}
