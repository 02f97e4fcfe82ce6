/*
 * Shows the device's videos as either a list or a two-column grid, with a history strip and item
 * counts built into one flat adapter list. The presenter calls showVideos with the full set.
 * Insert and update events are queued by id and applied only in onResume, while removals are
 * applied at once. The storage-permission check decides whether the list, the empty view or the
 * permission view is visible. The spanCount field is reset to 2 before each change and is shared
 * with GridItemDecoration.
 */
package com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.basic.localmusic.bean.Video
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.FragmentVideosBinding
import com.callevex.music.player.mp3.audio.mvp.fragment.BaseMusicControllerFragment
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusVideoChanged
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MainActivity
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterVideoHome
import com.callevex.music.player.mp3.audio.ui.fragment.controller.VideosFragmentController
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogGrantAllVideoPermission
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogVideoStoragePermissionRequest
import com.callevex.music.player.mp3.audio.ui.view.CustomRefreshLayout
import com.callevex.music.player.mp3.audio.view.Analytics
import com.callevex.music.player.mp3.audio.view.AppSettings
import com.callevex.music.player.mp3.audio.view.PendingVideoMap
import com.callevex.music.player.mp3.audio.view.VideoChangedMessageEvent
import com.callevex.music.player.mp3.audio.view.VideoOrderComparator
import com.callevex.music.player.mp3.audio.view.VideoStore
import com.callevex.music.player.mp3.audio.view.VideosFragmentInitializer
import com.callevex.music.player.mp3.audio.view.gone
import com.callevex.music.player.mp3.audio.view.hasVideoStoragePermission
import com.callevex.music.player.mp3.audio.view.hideRoot
import com.callevex.music.player.mp3.audio.view.showRoot
import com.callevex.music.player.mp3.audio.view.visible
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideosFragment : BaseMusicControllerFragment<VideosFragmentController.MvpPresenterImp, FragmentVideosBinding>(),
    VideosFragmentController.MvpView, EventBusVideoChanged {


    /**
     * Each lazy value below comes from VideosFragmentInitializer with a numeric selector. NONE
     * mode has no locking, so those values must only be touched from one thread. PUBLICATION mode
     * may run the initializer more than once, but only one result is kept.
     */
    val lazyRefresher = lazy(LazyThreadSafetyMode.NONE, VideosFragmentInitializer(this, 0))

    val lazyEmptyHolder = lazy(LazyThreadSafetyMode.NONE, VideosFragmentInitializer(this, 4))

    val lazyHeaderHolder = lazy(LazyThreadSafetyMode.NONE, VideosFragmentInitializer(this, 5))

    val lazyFooterHolder = lazy(LazyThreadSafetyMode.PUBLICATION, VideosFragmentInitializer(this, 6))

    val adapterLazy = lazy(LazyThreadSafetyMode.NONE, VideosFragmentInitializer(this, 7))
    val adapter: RvAdapterVideoHome
        get() = adapterLazy.value as RvAdapterVideoHome
    /**
     * This is not the layout's column count. It holds the first grid row index that
     * GridItemDecoration computes, and every list rebuild sets it back to 2.
     */
    var spanCount = 2
    /**
     * This is the video that deleteCurrentVideo acts on. When it is null, the delete does nothing.
     */
    var selectedVideo: Video? = null

    val gridItemDecorationLazy = lazy(LazyThreadSafetyMode.PUBLICATION, VideosFragmentInitializer(this, 8))

    val noPermissionHolderLazy = lazy(LazyThreadSafetyMode.PUBLICATION, VideosFragmentInitializer(this, 9))

    /**
     * Drops history entries that are no longer in videos, then mirrors what is left into
     * changeItems. A null list clears both the history and changeItems.
     */
    override fun onVideoListLoaded(videos: List<Video>?) {
        spanCount = 2
        adapter.apply {
            if (videos != null) {
                changeItems.clear()
                historyAdapter.apply {
                    // 只保留仍然存在的视频
                    list.removeAll { it !in videos }
                    list.takeIf { it is List<*> }?.let { can ->
                        changeItems.addAll(can)
                        historyAdapter.notifyDataSetChanged()
                    } ?: run {
                        historyAdapter.list.clear()
                        changeItems.clear()
                    }
                }
            } else {
                historyAdapter.list.clear()
                changeItems.clear()
            }
            updateHiddenEntry()
        }
    }

    /**
     * Makes onResume run the permission check and first load only once per fragment instance.
     */
    var isFirstLoad = true

    /**
     * Inserts are collected here by video id and flushed in onResume. This means off-screen events
     * only touch the adapter when the fragment is shown again.
     */
    val pendingInsertVideos = PendingVideoMap(true, 7, 1.0f, 1)

    val pendingUpdateVideos = PendingVideoMap(true, 7, 1.0f, 0)

    /**
     * An id that VideoStore does not hold at the time of the event is not queued.
     */
    override fun onVideoInserted(videoId: Long) {
        VideoStore.videoMap[videoId]?.let {
            pendingInsertVideos[videoId] = it
        }
    }

    /**
     * Removals update the adapter at once, while changes wait for onResume. Either way, the empty
     * view is re-checked against VideoStore.
     */
    override fun onVideoChanged(videoId: Long, isRemoved: Boolean) {
        if (isRemoved) {
            adapter.removeVideoById(videoId)
        } else {
            VideoStore.videoMap[videoId]?.let {
                pendingUpdateVideos[videoId] = it
            }
        }
        refreshEmptyView()
    }

    override fun onVideoDeleted(videoId: Long) {
        adapter.removeVideoById(videoId)
        refreshEmptyView()
    }

    override fun onVideoTitleChanged(videoId: Long, newTitle: String) {
        val adapter = adapter
        // indexOfFirst gives -1 when the id is not in the list, and isValidPosition is then asked
        // to reject it before any notify.
        val index = adapter.list.indexOfFirst { any ->
            any is Video && any.id == videoId
        }
        val isValid = adapter.isValidPosition(index)
        if (isValid) adapter.notifyItemChanged(index)
    }


    /**
     * Shows the empty view only when VideoStore has no visible video, including when it is empty,
     * and shows the refresh list otherwise.
     */
    fun refreshEmptyView() {
        if (VideoStore.getAllVideos().any { video ->
                !video.isHide
            }) {
            binding?.layoutEmptyView?.hideRoot()
            binding?.refreshLayout?.visible()
        } else {
            binding?.layoutEmptyView?.showRoot()
            binding?.refreshLayout?.gone()
        }
    }

    override fun onInitView() {
        super.onInitView()
        // A pull-to-refresh reruns the permission check and reload without the create flag.
        getRefreshLayout()?.setOnRefreshListener {
            updateEmptyState(false)
        }
        // The layout manager is set from the saved setting before the adapter is attached.
        initRvLayout(AppSettings.videoListLayout.value)
        binding?.rvVideo?.adapter = adapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onVideoChangedMessageEvent(event: VideoChangedMessageEvent) {
        super.onVideoChangedMessageEvent(event)
    }

    /**
     * Type 1 gives a two-column grid, and any other value gives a plain list. The same lazy
     * decoration instance is added and removed, so removal matches what was added.
     */
    fun initRvLayout(type: Int) {
        if (type == 1) {
            binding?.rvVideo?.addItemDecoration(gridItemDecorationLazy.value as GridItemDecoration)
            binding?.rvVideo?.layoutManager = GridLayoutManager(getAppCompatActivity(), 2).apply {
                spanSizeLookup = InitRvLayoutSpanSizeLookup(this@VideosFragment)
            }
        } else {
            binding?.rvVideo?.removeItemDecoration(gridItemDecorationLazy.value as GridItemDecoration)
            binding?.rvVideo?.layoutManager = LinearLayoutManager(getAppCompatActivity())
        }

    }

    /**
     * Runs once permission is present: it hides the permission view and the empty view, then
     * reloads videos if a presenter exists.
     */
    private fun showNoStoragePermission() {
        (noPermissionHolderLazy.value as NoStoragePermissionHolder?)?.let { viewHolder ->
            viewHolder.viewBinding.hideRoot()
        }
        binding?.layoutEmptyView?.hideRoot()
        presenterOrNull?.let { pr ->
            pr.loadVideos(true)
        }
    }

    /**
     * Builds the flat adapter list. With 10 videos, 2 of them hidden and 3 with history, the list
     * becomes [Unit, 8, the 8 visible videos, 2]. The history list holds those 3 videos, newest
     * first. When no video is visible, only the empty view is shown and the adapter is left
     * untouched.
     */
    override fun showVideos(videos: List<Video>) {
        val realVideos = videos.filter { video ->
            !video.isHide
        }
        if (realVideos.isNotEmpty()) {
            binding?.layoutEmptyView?.hideRoot()
            binding?.refreshLayout?.visible()
        } else {
            binding?.layoutEmptyView?.showRoot()
            binding?.refreshLayout?.gone()
            return
        }

        val historyVideos = realVideos.filter { video -> video.historyTime > 0 }
        val history = historyVideos.sortedByDescending { video -> video.historyTime }
        val adapter = adapter
        // This is the number of hidden videos. It is appended at the end only when it is above
        // zero.
        val index = videos.size - realVideos.size
        adapter.changeItems.apply {
            clear()
            addAll(history)
        }
        val finalLists = ArrayList<Any>().apply {
            // The Unit marker is added only when there is history. This moves the count entry from
            // position 0 to position 1, and onVideoListLoadedUpdate relies on that.
            if (history.isNotEmpty()) add(Unit) // 标题分组
            add(realVideos.size)                 // 总数
            addAll(realVideos)                   // 实际所有内容
            if (index > 0) {
                add(index)                           // 过滤数量
            }
        }
        spanCount = 2
        adapter.setItems(finalLists)
    }

    fun deleteCurrentVideo() {
        selectedVideo?.let { video ->
            Analytics.logEvent("video_more_click", "delete_done")
            val presenter = presenter
            // The callback re-checks the empty view after the model finishes deleting.
            presenter.model.deleteVideos(presenter.context, listOf(video)) {
                refreshEmptyView()
            }
        }
    }

    /**
     * With permission, it hides the permission view and loads videos. Without it, it shows the
     * activity's permission tip once, hides the list and the empty view, and fills the permission
     * view with video-specific text.
     */
    fun updateEmptyState(isCreate: Boolean) {
        binding?.let { binding ->
            if (hasVideoStoragePermission(presenter.context)) {
                (noPermissionHolderLazy.value as NoStoragePermissionHolder?)?.let { viewHolder ->
                    viewHolder.viewBinding.hideRoot()
                }
                presenter.loadVideos(isCreate)
            } else {
                (getAppCompatActivity() as? MainActivity)?.let { activity ->
                    if (activity.needShowPermissionTip) {
                        // The flag is cleared before the tip is shown, so later calls skip the
                        // tip.
                        activity.needShowPermissionTip = false
                        activity.permissionTip.show()
                    }
                }
                binding.refreshLayout.let { nulLayout ->
                    nulLayout.gone()
                }
                binding.layoutEmptyView.let { empty ->
                    empty.hideRoot()
                }
                (noPermissionHolderLazy.value as NoStoragePermissionHolder?)?.let { viewHolder ->
                    viewHolder.viewBinding.apply {
                        ivIconStoragePermission.setImageResource(R.drawable.pic_no_videos)
                        tvTitle.text = getString(R.string.Allow_to_play_video)
                        tvContent.text = getString(R.string.Please_allow_Music_Player_to_access_videos_on_your_device)
                        showRoot()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            updateEmptyState(false)
            isFirstLoad = false
        }
        // Queued inserts are applied before queued updates, and each map is cleared after use so
        // that no id is applied twice.
        if (pendingInsertVideos.isNotEmpty()) {
            onVideoListLoadedInsert(pendingInsertVideos.values)
            pendingInsertVideos.clear()
        }
        if (pendingUpdateVideos.isNotEmpty()) {
            onVideoListLoadedUpdate(pendingUpdateVideos.values)
            pendingUpdateVideos.clear()
        }
        // When permission is present but the permission view is still shown, permission was
        // granted while the fragment was away. In that case the list is restored and the pending
        // grant events are logged.
        if (hasVideoStoragePermission(presenter.context)) {
            (noPermissionHolderLazy.value as NoStoragePermissionHolder?)?.let { view ->
                view.viewBinding.root.takeIf { root -> root.isShown }?.let { _ ->
                    showNoStoragePermission()
                    if (PopDialogGrantAllVideoPermission.isWaitingForGrant) {
                        PopDialogGrantAllVideoPermission.isWaitingForGrant = false;
                        Analytics.logEvent("all_files_pop_click", "grant_done")
                    }
                    Analytics.logEvent("storage_allow", "scenario" + "2,video")

                    if (PopDialogVideoStoragePermissionRequest.isWaitingForGrant) {
                        PopDialogVideoStoragePermissionRequest.isWaitingForGrant = false
                        Analytics.logEvent("storage_dialog_click", "finish,video")
                    }
                }

            }

        }
    }

    /**
     * Moves each video to the front of the history list after removing any older copy, so the last
     * video in the collection ends up first. It then mirrors the history into changeItems and
     * makes sure the Unit marker sits at position 0.
     */
    private fun onVideoListLoadedInsert(videos: Collection<Video>) {
        spanCount = 2
        adapter.apply {
            // 新视频移到历史列表最前面
            for (video in videos) {
                val index = historyAdapter.list.indexOfFirst { it is Video && it.id == video.id }
                if (index != -1) {
                    historyAdapter.list.removeAt(index)
                }
                historyAdapter.list.add(0, video)
            }
            historyAdapter.list.takeIf { it is List<*> }?.let { items ->
                changeItems.clear()
                changeItems.addAll(items)
                historyAdapter.notifyItemRangeChanged(0, items.size)
            }
            // showVideos always places Unit first when present, so an existing marker is refreshed
            // at position 0 rather than inserted again.
            if (list.indexOf(Unit) > -1) {
                notifyItemChanged(0)
            } else {
                list.add(0, Unit)
                notifyItemInserted(0)
            }
        }
    }

    /**
     * Inserts each video still in VideoStore before the first list item whose store index is
     * greater than its own. Non-video entries have store index -1 and never match. For example,
     * with store [a, b, c] and list [Unit, 2, a, c], updating b (index 1) finds c at position 3
     * and inserts b there.
     */
    private fun onVideoListLoadedUpdate(videos: Collection<Video>) {
        spanCount = 2
        adapter.apply {
            // 按全部视频中的顺序插入到列表里
            for (video in videos) {
                val id = video.id
                val index = VideoStore.getAllVideos().indexOfFirst { it.id == id }
                if (index > -1) {
                    val newVideo = VideoStore.getAllVideos()[index]
                    val position = list.indexOfFirst { item ->
                        VideoStore.getAllVideos().indexOf(item) > index
                    }
                    if (position == -1) {
                        // When no later video exists, the video is placed at the end but stays
                        // ahead of the footer.
                        insertItem(itemCount - (if (hasFooter()) 1 else 0), newVideo)
                    } else {
                        insertItem(position, newVideo)
                    }
                }
            }
            refreshHiddenCount()
            // The count sits at position 1 when history exists, because Unit is at 0, and at
            // position 0 otherwise, matching the layout that showVideos builds.
            list[if (changeItems.isNotEmpty()) 1 else 0] = visibleVideoCount()
            notifyItemChanged(if (changeItems.isNotEmpty()) 1 else 0)
            // Only videos with a history time are merged into the history list. Known ids are
            // replaced in place, new ones are appended, and the whole list is then sorted by
            // VideoStore sort keys.
            val historyVideos = videos.filter { it.historyTime > 0L }
            val updatedList = if (historyVideos.isNotEmpty()) {
                for (video in historyVideos) {
                    val index = historyAdapter.list.indexOfFirst { it is Video && it.id == video.id }
                    if (index > -1) {
                        historyAdapter.list[index] = video
                    } else {
                        historyAdapter.list.add(video)
                    }
                }
                val sortKeys = VideoStore.getAllVideos().withIndex()
                    .associateBy({ it.value.id }, { it.value.sortKey })
                historyAdapter.list.sortWith(VideoOrderComparator(sortKeys))
                historyAdapter.list.takeIf { it is List<*> }
            } else {
                null
            }
            updatedList?.let { items ->
                changeItems.clear()
                changeItems.addAll(items)
                historyAdapter.notifyItemRangeChanged(0, items.size)
                if (list.indexOf(Unit) > -1) {
                    notifyItemChanged(0)
                } else {
                    list.add(0, Unit)
                    notifyItemInserted(0)
                }
            }
        }
    }

    /**
     * Gives the base fragment a presenter that is bound to this view.
     */
    override fun createPresenter() = VideosFragmentController.MvpPresenterImp(this)

    /**
     * This is null while the view binding is absent.
     */
    override fun getRefreshLayout(): CustomRefreshLayout? = binding?.refreshLayout
}
