/*
 * Provides the shared mini player strip. It inflates its binding from the application context,
 * registers its click views, registers itself through EventBusRegistrar, and hooks ON_DESTROY
 * unregistering to the context's lifecycle when one is found. A MusicPlayerController presenter
 * drives it through setSong, setPlaying and setProgressValue, and many other playback callbacks
 * are left empty. attachToActivity moves the banner root into an activity's musicPlayerParent. A
 * container text view is shown only while there is no song. Tapping while it is shown starts the
 * default list; otherwise root and play-button taps open the full player or toggle playback.
 * AdManager2 loads, shows and hides the banner, and VIP users skip the load.
 */
package com.callevex.music.player.mp3.audio.ui.viewholder.view

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBinding

import com.basic.localmusic.bean.Album
import com.basic.localmusic.bean.Artist
import com.basic.localmusic.bean.Folder
import com.basic.localmusic.bean.MusicSource
import com.basic.localmusic.bean.Song
import com.basic.localmusic.bean.SongList
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.LayoutBannerAdParentInMiniPlayerBinding
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMusicControllerActivity
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusPresenterVipState
import com.callevex.music.player.mp3.audio.ui.activity.MusicPlayingPlanAActivity8
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MusicPlayingPlanAActivity
import com.callevex.music.player.mp3.audio.ui.base.BaseActivity
import com.callevex.music.player.mp3.audio.ui.view.SkinFocusedTextView
import com.callevex.music.player.mp3.audio.ui.viewholder.BaseViewHolder
import com.callevex.music.player.mp3.audio.ui.viewholder.controller.MusicPlayerController
import com.callevex.music.player.mp3.audio.view.AdCallback
import com.callevex.music.player.mp3.audio.view.AdManager2
import com.callevex.music.player.mp3.audio.view.AdPlacement
import com.callevex.music.player.mp3.audio.view.AdPlacement2
import com.callevex.music.player.mp3.audio.view.Analytics
import com.callevex.music.player.mp3.audio.view.ClickUtils
import com.callevex.music.player.mp3.audio.view.ContextViewProvider
import com.callevex.music.player.mp3.audio.view.CoverAnimatorInit
import com.callevex.music.player.mp3.audio.view.EventBusRegistrar
import com.callevex.music.player.mp3.audio.view.InterstitialCallback
import com.callevex.music.player.mp3.audio.view.MusicDataMessage
import com.callevex.music.player.mp3.audio.view.MusicDataStore
import com.callevex.music.player.mp3.audio.view.PlayingEvent
import com.callevex.music.player.mp3.audio.view.MusicPresenterContract
import com.callevex.music.player.mp3.audio.view.MusicSourceHolder
import com.callevex.music.player.mp3.audio.view.PlayListCallback
import com.callevex.music.player.mp3.audio.view.PlayMode
import com.callevex.music.player.mp3.audio.view.GenericMessage
import com.callevex.music.player.mp3.audio.view.PresenterInitLambda
import com.callevex.music.player.mp3.audio.view.PriceDetails
import com.callevex.music.player.mp3.audio.view.SongDataEvent
import com.callevex.music.player.mp3.audio.view.SubscribeBeans
import com.callevex.music.player.mp3.audio.view.ViewBindingUtils
import com.callevex.music.player.mp3.audio.view.ViewUtils
import com.callevex.music.player.mp3.audio.view.ViewVisibility2
import com.callevex.music.player.mp3.audio.view.VipManager
import com.callevex.music.player.mp3.audio.view.VipStateEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import skin.support.widget.SkinCompatProgressBar

/**
 * Subclasses supply the title, artist, play button, container and progress views, while the ad
 * views come from the lazily bound banner layout.
 */
abstract class VhMusicBaseMiniPlayer<VB : ViewBinding>(context: Context)
    : BaseViewHolder<Unit, VB>(context.applicationContext), MusicPlayerController.MvpView, EventBusPresenterVipState {

    /**
     * This block runs before the property initializers declared below. As a result, presenter,
     * currentSong and bindingLazy are still unset while getClickableViews and the subclass getters
     * are called here.
     */
    init {
        val applicationContext = context.applicationContext
        binding = ViewBindingUtils.inflateBinding(this, LayoutInflater.from(applicationContext), null, false)

        ClickUtils.setOnClickViews(this, getClickableViews())

        // The observer is added to the context if it is a LifecycleOwner, otherwise to its base
        // context if that is one. With neither, nothing calls unregisterEventBus on destroy.
        if (applicationContext is LifecycleOwner) {
            applicationContext.lifecycle.addObserver(this)
        } else if (applicationContext is ContextWrapper) {
            (applicationContext.baseContext as? LifecycleOwner)?.lifecycle?.addObserver(this)
        }
    }

    /**
     * The cast runs at construction, so every concrete subclass must extend
     * VhMusicAniCoverBaseMiniPlayer. NONE mode adds no locking, so the binding must first be read
     * from a single thread.
     */
    val bindingLazy = lazy(LazyThreadSafetyMode.NONE, CoverAnimatorInit(this as VhMusicAniCoverBaseMiniPlayer<*>, 1))
    /**
     * This starts as Song(-1L) rather than null. A first setSong(null) therefore passes the
     * equality check, and an early attachToActivity hides the container.
     */
    var currentSong: Song? = Song(-1L)
    private val presenter = MusicPlayerController.MvpPresenterImp(this)
    /**
     * This is built from the constructor's context, not from the application context passed to the
     * base class.
     */
    val requestManagerLazy = lazy(LazyThreadSafetyMode.PUBLICATION, ContextViewProvider(context, 8))

    init {
        // 独立view 通过eventbus
        EventBusRegistrar.register(this, null)
    }

    /**
     * Called by the lifecycle observer added in the first init block, once that lifecycle reaches
     * ON_DESTROY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun unregisterEventBus() {
        super.unregisterEventBus()
    }

    /**
     * onClickView tells these two views apart, and any other clicked view is passed to
     * onOtherViewClicked.
     */
    override fun getClickableViews(): Array<View> {
        return arrayOf(getPlayButton(), getBannerRoot().root)
    }

    abstract fun getTitleTextView(): SkinFocusedTextView
    abstract fun getArtistTextView(): TextView
    abstract fun getPlayButton(): ImageView
    abstract fun getContainerView(): TextView
    abstract fun getProgressBarView(): SkinCompatProgressBar

    fun getPlayButtonView() = getPlayButton()

    override fun getTitleView(): TextView = getTitleTextView()

    override fun getArtistView(): TextView = getArtistTextView()

    override fun getProgress(): ProgressBar = getProgressBarView()

    /**
     * There is no album cover at this level; the animated-cover subclass loads its own image views
     * in setSong.
     */
    override fun getAlbumCoverView(): ImageView? = null

    override fun getPresenter(): MusicPresenterContract {
        return presenter
    }

    /**
     * This and the other empty overrides below make the mini player ignore those presenter
     * callbacks.
     */
    override fun setLoading(isLoading: Boolean) {
    }

    override fun setVolume(volume: Float) {
    }

    override fun onSongListAdded(songList: SongList) {
    }

    override fun setPlaying(isPlaying: Boolean) {
        getPlayButtonView().isSelected = isPlaying
    }

    override fun onTitleLoading(titleLoading: String) {
    }

    override fun setProgressValue(value: Long) {
        // toInt keeps only the low 32 bits, so 3_000_000_000 becomes -1_294_967_296, which
        // ProgressBar then clamps to its minimum.
        getProgress().progress = value.toInt()
    }

    override fun onMusicSourceAdded(musicSource: MusicSource) {
    }

    override fun onMusicSourceSelected(musicSource: MusicSource) {
    }

    override fun onMusicSourceUpdated(musicSource: MusicSource) {
    }

    override fun onMusicSourceQueued(musicSource: MusicSource) {
    }

    override fun onMusicSourceStarted(musicSource: MusicSource) {
    }

    override fun onMusicSourceFinished(musicSource: MusicSource) {
    }

    override fun onMusicSourceRemoved(musicSource: MusicSource) {
    }

    override fun onMusicSourceSwitched(musicSource: MusicSource) {
    }

    override fun onMusicSourceChanged(musicSource: MusicSource) {
    }

    override fun onMusicSourceRemovedFromQueue(musicSource: MusicSource) {
    }

    override fun onMusicSourceLoaded(musicSource: MusicSource) {
    }

    override fun onAlbumSelected(album: Album) {
    }

    override fun onArtistSelected(artist: Artist) {
    }

    override fun onFolderSelected(folder: Folder) {
    }

    override fun onFoldersLoaded(folderList: List<Folder>) {
    }

    override fun onListReset(list: ArrayList<Song>) {
    }

    override fun onPlayingListChanged(playingMusicList: ArrayList<Song>) {
    }

    override fun onPlayStateReset() {
    }

    override fun onPlayOrderChanged(musicPlayOrder: PlayMode) {
        super.onPlayOrderChanged(musicPlayOrder)
    }

    override fun onPlayingStopped() {
    }

    override fun onSongListLoaded(songList: SongList) {
    }

    override fun onPlayModeChanged() {
    }

    override fun onQueueChanged() {
    }

    override fun onQueueEmptied() {
    }

    override fun onPriceDetailsLoaded(priceDetails: PriceDetails, available: Boolean) {
    }

    override fun onSubscribeBeansLoaded(subscribeBeans: SubscribeBeans) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: GenericMessage) {
        super.onMessageEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: EventBusBasePresenter) {
        super.onMessageEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMusicDataMessageEvent(event: MusicDataMessage) {
        super.onMusicDataMessageEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMusicPlayingMessageEvent(event: PlayingEvent) {
        super.onMusicPlayingMessageEvent(event)
    }

    override fun onEqualizerRequested(
        placement: String,
        callback: InterstitialCallback?
    ) {
        // The placement argument is not used; the fixed name Inter_Equalizer is passed instead.
        // With no live activity, or a null result, the callback runs at once, so the caller still
        // continues.
        presenter.activityRef.get()?.showInterstitial("Inter_Equalizer", callback)
            ?: callback?.invoke()
    }

    override fun loadAd() {
        // VIP users get no banner request; only the click cover is hidden.
        if (VipManager.isVip()) {
            ViewVisibility2.gone(getAdBinding().layoutClickAdCover)
            return
        }
        getAdBinding().layoutAdBannerContainer.run {
            // This collapses the container to 1 px before loading, and reassigning layoutParams
            // makes the view apply the new height.
            layoutParams.height = 1
            layoutParams = layoutParams
        }
        AdManager2.getInstance().loadBanner(context, getAdBinding().layoutAdBannerContainer, AdPlacement.miniPlayerBanner, "Adaptive_All", AdCallback(this, 0))
    }

    /**
     * isVip is not read. Each call animates the root when it is a ViewGroup, collapses the
     * container to 1 px and hides the click cover.
     */
    override fun onVipStateChanged(isVip: Boolean) {
        val root = getBannerRoot().root
        if (root is ViewGroup) {
            TransitionManager.beginDelayedTransition(root)
        }
        val layoutParams = getAdBinding().layoutAdBannerContainer.layoutParams
        layoutParams.height = 1
        getAdBinding().layoutAdBannerContainer.layoutParams = layoutParams
        ViewVisibility2.gone(getAdBinding().layoutClickAdCover)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onVipStateMessageEvent(event: VipStateEvent) {
        super.onVipStateMessageEvent(event)
    }

    override fun onSongDataEvent(data: SongDataEvent) {
        super.onSongDataEvent(data)
    }

    override fun onSongDataUpdated(data: SongDataEvent) {
        super.onSongDataUpdated(data)
    }

    override fun setSong(song: Song?) {
        // Equal songs return early, so repeated identical updates do not touch the views.
        // currentSong is stored before super.setSong runs.
        if (currentSong == song) return
        currentSong = song
        super.setSong(song)

        // With no song, the text and progress are cleared and the container is shown. onClickView
        // then treats any tap as a request to start the default list.
        if (null == song) {
            getTitleTextView().text = ""
            getArtistTextView().text = ""
            getProgressBarView().max = 0
            getProgressBarView().progress = 0
            ViewVisibility2.show(getContainerView())
        } else {
            ViewVisibility2.hide(getContainerView())
        }
    }

    override fun onClickView(view: View) {
        // Every click is ignored while the presenter has no controller.
        if (presenter.controller != null) {
            // Without storage permission, the click is logged and the controller is released
            // instead of acting.
            if (!ViewUtils.hasStoragePermission(presenter.context)) {
                Analytics.logEvent("without_storage_click", "scenario2")
                presenter.releaseController()
                return
            }

            // A visible container means no song is loaded, so whichever view was tapped starts the
            // default music list instead of its own action.
            if (ViewVisibility2.isVisible(getContainerView())) {
                val musicSource = MusicSourceHolder.defaultMusicList
                (presenter.model as MusicModel).playSongs(presenter.context, MusicDataStore.getSongs(musicSource), MusicDataStore.getPlayKey(musicSource), PlayListCallback(presenter, 1))
                Analytics.logEvent("mini_player_click", "play")
            } else {
                if (view == getBannerRoot().root) {
                    // The skip flag is one-shot: it is cleared here, so the next tap on the root
                    // goes through the interstitial branch.
                    if (AdPlacement2.skipPlayerInterstitial) {
                        AdPlacement2.skipPlayerInterstitial = false
                        // API level 26 opens MusicPlayingPlanAActivity8, and every other level
                        // opens MusicPlayingPlanAActivity. Nothing opens if the activity reference
                        // is empty.
                        presenter.activityRef.get()?.let { activity ->
                            if (Build.VERSION.SDK_INT == 26) {
                                activity.startActivity(Intent(activity, MusicPlayingPlanAActivity8::class.java), null)
                            } else {
                                activity.startActivity(Intent(activity, MusicPlayingPlanAActivity::class.java), null)
                            }
                        }
                    } else {
                        // Otherwise an interstitial is requested with
                        // PresenterInitLambda(presenter, 2) as its callback. Nothing happens if
                        // the activity is gone or is not a BaseActivity.
                        val adPlacement = AdPlacement2.playerInterstitial
                        (presenter.activityRef.get() as? BaseActivity<*>)?.showInterstitialAd(adPlacement, "Inter_Player", PresenterInitLambda(presenter, 2))
                    }

                    Analytics.logEvent("mini_player_click", "unfold")
                } else if (view == getPlayButton()) {
                    // The label reflects the state before toggling: playing logs pause, and paused
                    // logs play.
                    Analytics.logEvent("mini_player_click", if (presenter.isPlaying()) "pause" else "play")
                    presenter.controller?.playOrPause()
                } else {
                    onOtherViewClicked(view)
                }
            }
        }
    }

    open fun onOtherViewClicked(view: View) {
    }

    override fun attachToActivity(activity: BaseMusicControllerActivity<*, *>) {
        var playerParent = activity.window.decorView.findViewById<ViewGroup>(R.id.musicPlayerParent)

        // The root is moved only when it is not already inside this activity's musicPlayerParent.
        // If the activity lacks that view, the root is detached and left without a parent.
        if (playerParent != getBannerRoot().root.parent) {
            ViewVisibility2.removeFromParent(getBannerRoot().root)
            playerParent?.addView(getBannerRoot().root)
        }

        // Container visibility follows currentSong here as well, so a holder moved between
        // activities shows the same state.
        if (null != currentSong) {
            ViewVisibility2.hide(getContainerView())
        } else {
            ViewVisibility2.show(getContainerView())
        }

        val adManager = AdManager2.getInstance()
        adManager.showBanner(getAdBinding().layoutAdBannerContainer)
    }

    /**
     * After this the root has no parent until attachToActivity adds it back.
     */
    override fun showBannerAd() {
        val adManager = AdManager2.getInstance()
        adManager.removeBanner(getAdBinding().layoutAdBannerContainer)
        ViewVisibility2.removeFromParent(getBannerRoot().root)
    }

    override fun hideBannerAd() {
        val adManager = AdManager2.getInstance()
        adManager.hideBanner(getAdBinding().layoutAdBannerContainer)
    }

    override fun getViewHeight(): Int {
        // This reads 0 until the root has been laid out.
        return getBannerRoot().root.height
    }

    fun getAdBinding() = bindingLazy.value as LayoutBannerAdParentInMiniPlayerBinding

}
