/*
 * Runs one search screen over local songs, playlists, albums, artists, folders and videos. Each
 * text change stores the keyword and calls the presenter's search. The presenter pushes results
 * back through the MvpView show, add and update callbacks, and each callback feeds one section
 * adapter. A single ConcatAdapter stacks a navigation row, the six section adapters and, last, an
 * empty-result row. Video rows can be played, or opened in a more-action popup whose delete path
 * runs through currentVideo, a confirm dialog and the model's deleteVideos. Two native ads are
 * loaded in initView and paused, resumed and destroyed with the lifecycle.
 */
package com.callevex.music.player.mp3.audio.ui.activity.mvpactivity

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.basic.localmusic.bean.Album
import com.basic.localmusic.bean.Artist
import com.basic.localmusic.bean.Folder
import com.basic.localmusic.bean.MusicSource
import com.basic.localmusic.bean.Song
import com.basic.localmusic.bean.SongList
import com.basic.localmusic.bean.Video
import com.basic.withviewbinding.BasicRvViewHolder
import com.basic.withviewbinding.SimpleRvAdapter
import com.bumptech.glide.Glide
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.ActivitySearchBinding
import com.callevex.music.player.mp3.audio.databinding.EmptySearchResultBinding
import com.callevex.music.player.mp3.audio.databinding.LayoutNativeAdSearchActivityBinding
import com.callevex.music.player.mp3.audio.databinding.LayoutSearchInYoutubeBinding
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMusicControllerActivity
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMvpActivity
import com.callevex.music.player.mp3.audio.ui.activity.controller.SearchController
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterAlbumSearchedResult
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterArtistSearchedResult
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterFolderSearchedResult
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterLocalMusic
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterPlaylistSearchedResult
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterSongSearchedResult
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterVideo
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterWithGlideRequestManager
import com.callevex.music.player.mp3.audio.ui.dialog.DialogDeleteVideo
import com.callevex.music.player.mp3.audio.ui.popwindow.PopWindowMoreAction
import com.callevex.music.player.mp3.audio.ui.viewholder.BaseNativeAd
import com.callevex.music.player.mp3.audio.view.AdIds
import com.callevex.music.player.mp3.audio.view.AdIdProvider
import com.callevex.music.player.mp3.audio.view.AdLoadCallback
import com.callevex.music.player.mp3.audio.view.AdManager
import com.callevex.music.player.mp3.audio.view.AdPlacement
import com.callevex.music.player.mp3.audio.view.Analytics
import com.callevex.music.player.mp3.audio.view.FeatureFlags
import com.bumptech.glide.RequestManager
import com.callevex.music.player.mp3.audio.view.InterAdShowMessage
import com.callevex.music.player.mp3.audio.view.EventSubscribe
import com.callevex.music.player.mp3.audio.view.MoreClickListener2
import com.callevex.music.player.mp3.audio.view.MvpPresenterFactory
import com.callevex.music.player.mp3.audio.view.TouchUtils
import com.callevex.music.player.mp3.audio.view.getStringResource
import com.callevex.music.player.mp3.audio.view.hideKeyboard
import com.callevex.music.player.mp3.audio.view.show
import com.callevex.music.player.mp3.audio.view.showKeyboard
import com.callevex.music.player.mp3.audio.view.visibleOrGone
import org.greenrobot.eventbus.ThreadMode

class SearchActivity : BaseMusicControllerActivity<SearchController.MvpPresenterImp, ActivitySearchBinding>(), SearchController.MvpView {
    private var searchKeyword = ""
    /**
     * Set by the popup's delete action just before the confirm dialog opens; deleteVideo reads it.
     */
    private var currentVideo: Video? = null
    /**
     * Assigned in initView. The video and local adapters dereference it with !!, so they must not
     * be touched before initView runs.
     */
    private var requestManager: RequestManager? = null
    /**
     * No lazy locking is used; these adapters are reached only from UI callbacks.
     */
    private val songAdapterLazy = lazy(LazyThreadSafetyMode.NONE) { RvAdapterSongSearchedResult(this) }
    private val playlistAdapterLazy = lazy(LazyThreadSafetyMode.NONE) { RvAdapterPlaylistSearchedResult(this) }
    private val albumAdapterLazy = lazy(LazyThreadSafetyMode.NONE) { RvAdapterAlbumSearchedResult(this) }
    private val artistAdapterLazy = lazy(LazyThreadSafetyMode.NONE) { RvAdapterArtistSearchedResult(this) }
    private val folderAdapterLazy = lazy(LazyThreadSafetyMode.NONE) { RvAdapterFolderSearchedResult(this) }
    private val videoAdapterLazy = lazy(LazyThreadSafetyMode.NONE) {
        RvAdapterVideo(requestManager!!, 0, false).apply {
            // A tap plays through the model's checkAndPlay and hides the keyboard in its first
            // callback.
            itemClickListener = { _, video -> getPresenter().model.checkAndPlay(this@SearchActivity, video, { hideKeyboard(getViewBinding().etSearch) }, {}) }
            // bindingAdapterPosition is the row's position inside this video adapter, not inside
            // the ConcatAdapter. getOrNull drops clicks on a holder that is no longer bound, where
            // the position is -1.
            moreListener = MoreClickListener2 { _, holder, view -> list.getOrNull(holder.bindingAdapterPosition)?.let { video: Video -> showMoreMenu(video, view as ImageView) } }
        }
    }
    /**
     * The argument order fixes the on-screen order of the sections. emptyAdapter is appended later
     * in initView, so it comes after the videos.
     */
    private val concatAdapterLazy = lazy(LazyThreadSafetyMode.NONE) { ConcatAdapter(navigationAdapter, songAdapter, playlistAdapter, albumAdapter, artistAdapter, folderAdapter, videoAdapter) }
    private val localAdapterLazy = lazy(LazyThreadSafetyMode.NONE) { RvAdapterLocalMusic(requestManager!!) }
    private val moreActionLazy = lazy(LazyThreadSafetyMode.NONE) {
        // The popup's delete action stores the chosen video, then asks for confirmation.
        PopWindowMoreAction(this).apply { onDeleteVideo = { currentVideo = it; deleteVideoDialog.show() } }
    }
    /**
     * Confirming runs deleteVideo, which reads currentVideo.
     */
    private val deleteVideoDialogLazy = lazy(LazyThreadSafetyMode.NONE) { DialogDeleteVideo(this) { deleteVideo() } }
    private lateinit var vhAd: BaseNativeAd<LayoutNativeAdSearchActivityBinding>
    private var placeholderList: ArrayList<Boolean>? = null

    override fun onAdsLoadedForInit(adIds: AdIds) {
    }

    override fun initView() {
        Analytics.logScreen("search_page_display")

        // The launcher is registered at most once, and only when the flag is on. Its callback
        // reloads the recycle-bin videos for the current keyword.
        if (FeatureFlags.resultEnabled && resultLauncher == null) {
            resultLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
                getPresenter().updateRecycleBinVideosList(searchKeyword)
            }
        }
        // Twelve entries, each true.
        placeholderList = ArrayList<Boolean>(12).apply {
            repeat(12) { add(true) }
        }
        requestManager = Glide.with(this)
        val binding = getViewBinding()
        binding.etSearch.hint = " ${getStringResource(this, R.string.searchHint)}"
        // Every edit starts a search, including clearing the field to "".
        binding.etSearch.doAfterTextChanged {
            searchKeyword = binding.etSearch.text?.toString().orEmpty()
            getPresenter().search(searchKeyword)
        }
        // Appended after the section adapters so the empty-result row is always last.
        concatAdapter.addAdapter(emptyAdapter)
        binding.rvSearchResList.adapter = concatAdapter
        binding.rvSearchResList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Wraps the layoutAd view in an anonymous ad holder and loads the unit looked up by key.
        // vhAd is lateinit, so setAdVisible throws if it runs before this assignment.
        object : BaseNativeAd<LayoutNativeAdSearchActivityBinding>(getViewBinding().layoutAd!!) {}.apply {
            loadAd(AdIdProvider.getAdUnitId(FeatureFlags.getAdSettings(this@SearchActivity), "12music_player_search"))
            vhAd = this
        }
        // A second native ad goes into flAd; when it loads, the first ad's root is made visible.
        AdManager.instance().loadNativeAd(this, getViewBinding().flAd, AdPlacement.NATIVE, AdLoadCallback {
            setAdVisible(_show = true)
        })
    }

    override fun setAdVisible(_show: Boolean) {
        // Only shows the ad; false leaves the view unchanged.
        if (_show) {
            vhAd.getItemBinding().root.show()
        }
    }

    private var resultLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    override fun initData() {
        // Runs the first search with the empty keyword.
        getPresenter().search(searchKeyword)
    }

    override fun onClickView(view: View) {
        when (view) {
            getViewBinding().ivBack -> onBackPressed()
            else -> if (view.id == R.id.view_search) PopWindowMoreAction.findOnYoutube(this, searchKeyword)
        }
    }

    fun playDataItem(dataItem: MusicSource, viewHolder: RvAdapterWithGlideRequestManager.RvViewHolder) {
        val presenter = getPresenter()
        val onPlayStarted = { hideKeyboard(getViewBinding().etSearch) }
        val context = presenter.mvpView.getContext()
        // Plays only when the presenter's view context is a BaseMvpActivity; otherwise the call
        // does nothing.
        if (context is BaseMvpActivity<*, *>) {
            val model = presenter.model
            model.checkAndPlay(context, dataItem, {
                onPlayStarted()
            }, {

            })
        }
    }

    fun showMoreMenu(dataItem: MusicSource, popLocateView: ImageView) {
        // The keyboard is closed before the popup is shown at the tapped icon.
        hideKeyboard(getViewBinding().etSearch)
        moreAction.showAt(popLocateView, dataItem)
    }

    fun deleteVideo() {
        val video = currentVideo
        // Null until a delete is picked from the popup, in which case nothing happens.
        if (video != null) {
            Analytics.logEvent("video_more_click", "delete_done")
            val presenter = getPresenter()
            val onDeleted = { videoAdapter.removeItem(video) }
            val model = presenter.model
            val videos = listOf(video)
            // The row is removed from the adapter only in the model's completion callback.
            model.deleteVideos(presenter.scope, videos) { onDeleted() }
        }
    }

    override fun getClickableViews(): Array<View> {
        return arrayOf(getViewBinding().ivBack)
    }

    override fun updateNavigation(show: Boolean) {
        // The navigation adapter holds exactly one item, and the flag decides whether its content
        // is visible. The list jumps to the top so new results start from the first row.
        navigationAdapter.setItems(arrayListOf(show))
        getViewBinding().rvSearchResList.stopScroll()
        getViewBinding().rvSearchResList.scrollToPosition(0)
    }

    override fun showEmptyResult(empty: Boolean) {
        // Holds zero or one row, so the empty message shows only when the flag is true.
        emptyAdapter.setItems(if (empty) listOf(true) else emptyList())
    }

    override fun showSongs(list: List<Song>) {
        songAdapter.setItems(list)
    }

    override fun showVideos(list: List<Video>) {
        videoAdapter.setItems(list)
    }

    override fun showArtists(list: List<Artist>) {
        artistAdapter.setItems(list)
    }

    override fun showFolders(list: List<Folder>) {
        folderAdapter.setItems(list)
    }

    override fun showPlaylists(list: List<SongList>) {
        playlistAdapter.setItems(list)
    }

    override fun showAlbums(list: List<Album>) {
        albumAdapter.setItems(list)
    }

    override fun addSong(musicSource: MusicSource) {
        // The add methods wrap only the sourceId in a new bean. SongList and Folder also get "" as
        // their second argument.
        songAdapter.addItem(Song(musicSource.sourceId))
    }

    override fun updatePlaylist(songList: SongList) {
        playlistAdapter.let {
            val index = it.indexOfItem(songList)
            // A playlist is replaced in place only when it is found; otherwise the update is
            // ignored.
            if (it.isValidIndex(index)) {
                it.items[index] = songList
                it.notifyItemChanged(index)
            }
        }
    }

    override fun addPlaylist(musicSource: MusicSource) {
        playlistAdapter.addItem(SongList(musicSource.sourceId, ""))
    }

    override fun addAlbum(musicSource: MusicSource) {
        albumAdapter.addItem(Album(musicSource.sourceId))
    }

    override fun addArtist(musicSource: MusicSource) {
        artistAdapter.addItem(Artist(musicSource.sourceId))
    }

    override fun addFolder(musicSource: MusicSource) {
        folderAdapter.addItem(Folder(musicSource.sourceId, ""))
    }

    override fun playSong(song: Song?) {
        // The song may be null; it is passed on to updateItem as it is.
        songAdapter.updateItem(song)
    }

    override fun requestFocusDelayed() {
        // The 500 ms delay is applied before the field takes focus and the keyboard opens.
        getMainHandler().postDelayed({
            getViewBinding().etSearch.requestFocus()
            showKeyboard(getViewBinding().etSearch)
        }, 500L)
    }

    override fun finish() {
        super.finish()
        // The same fade animations are used on exit as on entry in onCreate.
        overridePendingTransition(R.anim.dialog_alpha_in, R.anim.dialog_alpha_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.dialog_alpha_in, R.anim.dialog_alpha_out)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs only when the list shows more than one row. For example, with just the navigation
        // row the count is 1, so the keyboard is left alone. A touch outside the field hides the
        // keyboard and clears focus; a touch inside shows it. The event is always passed on.
        if (ev.action == MotionEvent.ACTION_DOWN && this.concatAdapter.itemCount > 1) {
            if (!TouchUtils.isInside(getViewBinding().etSearch, ev)) {
                hideKeyboard(getViewBinding().etSearch)
                getViewBinding().etSearch.clearFocus()
            } else {
                showKeyboard(getViewBinding().etSearch)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On success, videos are reloaded for the current keyword through the model's runTask; on
        // failure, an empty list is shown.
        if (resultCode == RESULT_OK) {
            val presenter = getPresenter()
            val searchContent = searchKeyword
            val model = presenter.model
            val onVideosLoaded: (List<Video>) -> Unit = { presenter.mvpView.showVideos(it) }
            model.runTask({ model.searchVideos(searchContent) }, onVideosLoaded, { onVideosLoaded(emptyList()) })
        }
    }

    override fun onBackPressed() {
        Analytics.logEvent("search_result_click", "back")
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        AdManager.instance().resumeAd(getViewBinding().flAd)
    }

    override fun onPause() {
        super.onPause()
        AdManager.instance().pauseAd(getViewBinding().flAd)
    }

    override fun onDestroy() {
        // The keyboard is hidden and the ad destroyed before super.onDestroy, while the binding is
        // still in use.
        hideKeyboard(getViewBinding().etSearch)
        AdManager.instance().destroyAd(getViewBinding().flAd)
        super.onDestroy()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    override fun onInterAdShowActionMessageEvent(interAdShowEvent: InterAdShowMessage?) {
        super.onInterAdShowActionMessageEvent(interAdShowEvent)
    }

    override fun onAdsLoaded(adIds: AdIds) {
    }

    override fun getRootView(): View {
        return getViewBinding().root
    }

    override fun createPresenter(): MvpPresenterFactory {
        return SearchController.MvpPresenterImp(this)
    }

    private val songAdapter: RvAdapterSongSearchedResult by songAdapterLazy

    private val playlistAdapter: RvAdapterPlaylistSearchedResult by playlistAdapterLazy

    private val videoAdapter: RvAdapterVideo by videoAdapterLazy

    private val albumAdapter: RvAdapterAlbumSearchedResult by albumAdapterLazy

    private val artistAdapter: RvAdapterArtistSearchedResult by artistAdapterLazy

    private val folderAdapter: RvAdapterFolderSearchedResult by folderAdapterLazy

    private val concatAdapter: ConcatAdapter by concatAdapterLazy

    private val localAdapter: RvAdapterLocalMusic by localAdapterLazy

    private val moreAction: PopWindowMoreAction by moreActionLazy

    private val deleteVideoDialog: DialogDeleteVideo by deleteVideoDialogLazy

    private val navigationAdapter = object : SimpleRvAdapter<Boolean, LayoutSearchInYoutubeBinding>() {
        // The click listener is set again on each bind and routes to onClickView. The Boolean item
        // shows or hides contentContainer.
        override fun bindItem(holder: BasicRvViewHolder<Boolean, LayoutSearchInYoutubeBinding>, item: Boolean) {
            val binding = holder.binding as LayoutSearchInYoutubeBinding
            binding.viewSearch.setOnClickListener { onClickView(it) }
            binding.contentContainer.visibleOrGone(item)
        }
    }

    /** The "nothing found" row, after the result sections. */
    private val emptyAdapter = object : SimpleRvAdapter<Boolean, EmptySearchResultBinding>() {
        // Binds nothing: the row is a fixed layout, shown whenever its list holds an item.
        override fun bindItem(holder: BasicRvViewHolder<Boolean, EmptySearchResultBinding>, item: Boolean) {}
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /** The search mode read by the view/ click handlers (one mode: search everything). */
        const val MODE = 0

        /** Read by callers to make sure this class is initialised before they start it. */
        @JvmField
        val initMarker = 0
    }

}
