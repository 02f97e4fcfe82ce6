package com.callevex.music.player.mp3.audio.ui.fragment.controller

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.basic.localmusic.bean.Video
import com.callevex.music.player.mp3.audio.mvp.fragmentcontroller.BaseMusicControllerFragmentController
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusAdActionMessageSolvePresenter
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusMusicDataMessageSolvePresenter
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.VideosFragment
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogGrantAllVideoPermission
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogVideoStoragePermissionRequest
import com.callevex.music.player.mp3.audio.ui.view.CustomRefreshLayout
import com.callevex.music.player.mp3.audio.view.ActionListener
import com.callevex.music.player.mp3.audio.view.AppSettings
import com.callevex.music.player.mp3.audio.view.EventBusDispatcher
import com.callevex.music.player.mp3.audio.view.GenericMessage
import com.callevex.music.player.mp3.audio.view.InterAdShowMessage
import com.callevex.music.player.mp3.audio.view.MusicDataMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * MVP contract of the videos tab (VideosFragment). The top-level VideosFragmentControllerMvpPresenterImp
 * file is a split-off part of this class.
 */
class VideosFragmentController {

    interface MvpView : BaseMusicControllerFragmentController.MvpView, EventBusMusicDataMessageSolvePresenter,
        EventBusAdActionMessageSolvePresenter {

        /** The full list of the device's videos, hidden ones included, in the chosen order. */
        fun showVideos(videos: List<Video>)

        /** The list a reload found (null: none), for the history row to drop what left. */
        fun onVideoListLoaded(videos: List<Video>?)

        fun getRefreshLayout(): CustomRefreshLayout?

        /** The handlers run on the main thread, so they may touch the views (EventBusDispatcher). */
        @Subscribe(threadMode = ThreadMode.MAIN)
        override fun onMusicDataMessageEvent(event: MusicDataMessage) = EventBusDispatcher.onMusicDataMessageEvent(this, event)

        @Subscribe(threadMode = ThreadMode.MAIN)
        override fun onMessageEvent(presenterEvent: GenericMessage) = EventBusDispatcher.onMessageEvent(this, presenterEvent)

        @Subscribe(threadMode = ThreadMode.MAIN)
        override fun onMessageEvent(presenter: EventBusBasePresenter) = EventBusDispatcher.onMessageEvent(this, presenter)

        /** Runs on ON_DESTROY once registered as a lifecycle observer, so no events reach a destroyed view. */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        override fun unregisterEventBus() = EventBusDispatcher.unregisterEventBus(this)

        /** Interstitial-ad events also arrive on the main thread. */
        @Subscribe(threadMode = ThreadMode.MAIN)
        override fun onInterAdShowActionMessageEvent(event: InterAdShowMessage) = EventBusDispatcher.onInterAdShowActionMessageEvent(this, event)
    }

    /**
     * Loads the videos (MusicModel) for the tab, asks for the storage permission, and finishes
     * deletions the user consented to when the tab comes back.
     */
    class MvpPresenterImp(fragment: VideosFragment) :
        BaseMusicControllerFragmentController.MvpPresenterImp<MvpView>(fragment) {

        val model: MusicModel by lazy(LazyThreadSafetyMode.NONE) { MusicModel(context) }

        /**
         * Reads the videos again and shows them; isCreate is true for the first load of the tab
         * (the history row is then taken as it is).
         */
        fun loadVideos(isCreate: Boolean) {
            model.loadVideos { videos ->
                if (!fragment.isAdded) return@loadVideos
                if (!isCreate) mvpView.onVideoListLoaded(videos)
                mvpView.showVideos(videos)
                mvpView.getRefreshLayout()?.finishRefresh()
            }
        }

        /** Sorts the tab by sort (AppSettings.VIDEO_SORT_*) and reloads it. */
        fun sortVideos(sort: Int) {
            AppSettings.videoSort.value = sort
            loadVideos(false)
        }

        /**
         * Explains why the videos need the storage permission, then asks the system for it. Once
         * the system stops asking (denied for good), the prompt leads to the app's settings page
         * instead.
         */
        fun requestStoragePermission() {
            val activity = fragment.activity ?: return
            val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_VIDEO
            else Manifest.permission.READ_EXTERNAL_STORAGE
            val prefs = activity.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
            val askedBefore = prefs.getBoolean("video_permission_asked", false)
            if (askedBefore && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                PopDialogGrantAllVideoPermission(activity).apply {
                    callback = ActionListener { allowed ->
                        if (allowed) {
                            PopDialogGrantAllVideoPermission.isWaitingForGrant = true
                            activity.startActivity(
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                            )
                        }
                    }
                    show()
                }
            } else {
                PopDialogVideoStoragePermissionRequest(activity).apply {
                    callback = ActionListener { allowed ->
                        if (allowed) {
                            PopDialogVideoStoragePermissionRequest.isWaitingForGrant = true
                            prefs.edit().putBoolean("video_permission_asked", true).apply()
                            ActivityCompat.requestPermissions(activity, arrayOf(permission), REQUEST_STORAGE_PERMISSION)
                        }
                    }
                    show()
                }
            }
        }

        override fun onResume(owner: LifecycleOwner) {
            model.completePendingDelete(context)
        }

        companion object {
            const val REQUEST_STORAGE_PERMISSION = 101
        }
    }
}
