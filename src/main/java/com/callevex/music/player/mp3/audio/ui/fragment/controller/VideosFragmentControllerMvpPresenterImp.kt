/*
 * Keeps the sort order and direction stored for the other-music list, read once when the presenter
 * is built, and owns a playback handle that is created lazily on the host activity's context.
 * releaseAd releases that handle, and the network check goes through the view's context.
 */
package com.callevex.music.player.mp3.audio.ui.fragment.controller

import android.content.Context
import com.callevex.music.player.mp3.audio.mvp.fragmentcontroller.BaseMusicControllerFragmentController
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.VideosFragment
import com.callevex.music.player.mp3.audio.view.MusicDataStore
import com.callevex.music.player.mp3.audio.view.MusicSort
import com.callevex.music.player.mp3.audio.view.MusicSourceHolder
import com.callevex.music.player.mp3.audio.view.PlaybackHandle
import com.callevex.music.player.mp3.audio.view.ViewUtils

class VideosFragmentControllerMvpPresenterImp(fragment: VideosFragment) :
    BaseMusicControllerFragmentController.MvpPresenterImp<VideosFragmentControllerMvpView>(fragment) {
    private var musicSort: MusicSort =
        MusicDataStore.getMusicSort(MusicSourceHolder.otherMusicList)
    private var ascending: Boolean =
        MusicDataStore.isAscending(MusicSourceHolder.otherMusicList)


    /**
     * The lazy handle below reads this when it is first used, so it is set at construction before
     * any release call.
     */
    private val context: Context = fragment.hostActivity

    override fun releaseAd() {
        // Reading value builds the handle if it was never used, so a release before any playback
        // still creates one and then releases it.
        playbackHandleLazy.value?.release()
    }

    override fun isNetworkConnected(): Boolean {
        return ViewUtils.isNetworkConnected(mvpView.context)
    }


    /**
     * PUBLICATION lets concurrent first reads each run the initializer, but only one result is
     * kept as the value.
     */
    private val playbackHandleLazy = lazy<PlaybackHandle?>(LazyThreadSafetyMode.PUBLICATION) {
        PlaybackHandle(context)
    }


}
