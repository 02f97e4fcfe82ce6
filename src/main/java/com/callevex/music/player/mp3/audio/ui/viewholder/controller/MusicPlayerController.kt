/*
 * Defines the view and presenter contract for the mini player. MvpView adds ad and
 * activity-attachment calls to the playing view, and redeclares the inherited EventBus handlers so
 * they carry main-thread @Subscribe annotations, with unregistering tied to ON_DESTROY.
 * MvpPresenterImp is built from the mini player holder. On bindView it attaches the view to the
 * activity held in activityRef, when one is set, and then pushes volume, play order and playing
 * state into the view. It releases the playback handle when resolveUnit runs.
 */
package com.callevex.music.player.mp3.audio.ui.viewholder.controller

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.callevex.music.player.mp3.audio.mvp.activity.BaseMusicControllerActivity
import com.callevex.music.player.mp3.audio.mvp.controller.PlayingController
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter
import com.callevex.music.player.mp3.audio.ui.viewholder.view.VhMusicBaseMiniPlayer
import com.callevex.music.player.mp3.audio.view.MusicDataMessage
import com.callevex.music.player.mp3.audio.view.PlayingEvent
import com.callevex.music.player.mp3.audio.view.MusicPresenterContract
import com.callevex.music.player.mp3.audio.view.PlaybackHandle
import com.callevex.music.player.mp3.audio.view.PlayMode
import com.callevex.music.player.mp3.audio.view.GenericMessage
import com.callevex.music.player.mp3.audio.view.PresenterInitLambda

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.lang.ref.WeakReference

interface MusicPlayerController {

    interface MvpView : PlayingController.MvpView {

        fun loadAd()
        fun attachToActivity(activity: BaseMusicControllerActivity<*, *>)
        fun showBannerAd()
        fun hideBannerAd()
        fun getViewHeight(): Int

        /**
         * These are redeclared only to attach annotations, and each body just delegates to the
         * inherited default.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        override fun unregisterEventBus() = super.unregisterEventBus()

        @Subscribe(threadMode = ThreadMode.MAIN)
        override fun onMessageEvent(event: EventBusBasePresenter) = super.onMessageEvent(event)

        @Subscribe(threadMode = ThreadMode.MAIN)
        override fun onMessageEvent(event: GenericMessage) = super.onMessageEvent(event)

        @Subscribe(threadMode = ThreadMode.MAIN)
        override fun onMusicDataMessageEvent(event: MusicDataMessage) = super.onMusicDataMessageEvent(event)

        @Subscribe(threadMode = ThreadMode.MAIN)
        override fun onMusicPlayingMessageEvent(event: PlayingEvent) = super.onMusicPlayingMessageEvent(event)

    }

    class MvpPresenterImp(holder: VhMusicBaseMiniPlayer<*>) :
        PlayingController.MvpPresenterImp<MvpView>(holder), MusicPresenterContract {

        /**
         * Both values are created on first access. PUBLICATION mode lets racing threads each run
         * the initializer, but all of them then see the first stored value.
         */
        val lazyPlayer = lazy(LazyThreadSafetyMode.PUBLICATION, PresenterInitLambda(this, 0))
        val lazyController = lazy(LazyThreadSafetyMode.PUBLICATION, PresenterInitLambda(this, 1))

        /**
         * This starts empty, so bindView skips attachToActivity until a caller stores an activity.
         * Because the reference is weak, it does not keep that activity from being collected.
         */
        var activityRef = WeakReference<BaseMusicControllerActivity<*, *>?>(null)

        override fun onDestroy() {

        }

        override fun bindView() {
            activityRef.get()?.let {
                (view as MvpView).attachToActivity(it)
            }

            super.bindView()
            (view as MvpView).apply {
                // When the getters return null, this falls back to full volume (1f) and PLAY_ALL,
                // so the view never receives a null state here.
                setVolume(this@MvpPresenterImp.getVolume() ?: 1f)
                onPlayOrderChanged(this@MvpPresenterImp.getPlayOrder() ?: PlayMode.PLAY_ALL)
                setPlaying(this@MvpPresenterImp.isPlaying())
            }
        }

        /**
         * Reading lazyController.value creates the controller if nothing has read it yet, only to
         * release it. A null value skips release through the safe call.
         */
        override fun releaseController() {
            (lazyController.value as PlaybackHandle?)?.release()
        }

        override fun onPause() {

        }

        override fun resolveUnit() {
            releaseController()
        }
    }
}
