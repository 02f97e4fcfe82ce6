/*
 * Runs video playback as a media session service: an ExoPlayer wrapped in a MediaSession, whose
 * callback gives each added item its uri from VideoRepository.videoCache. Player events feed
 * recordPlaybackProgress, which updates the cache at once, posts a HistoryEvent, and waits 500 ms
 * before writing the position through musicModel. A broadcast receiver registered in onCreate can
 * open or close a draggable overlay window that shows the same player, or release the shared
 * ControllerHolder controller and stop the service. onDestroy tears down the session and player,
 * the controller, the receiver and the overlay.
 */
package com.callevex.music.player.mp3.audio.service

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.WindowManager
import androidx.annotation.OptIn
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionCommand
import androidx.media3.common.util.UnstableApi
import com.callevex.music.player.mp3.audio.databinding.LayoutVideoFloatingWindowBinding
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel
import com.callevex.music.player.mp3.audio.ui.activity.VideoPlayerActivity
import com.callevex.music.player.mp3.audio.view.AppSettings
import com.callevex.music.player.mp3.audio.view.ControllerHolder
import com.callevex.music.player.mp3.audio.view.Analytics
import com.callevex.music.player.mp3.audio.view.EventType
import com.callevex.music.player.mp3.audio.view.HistoryEvent
import com.callevex.music.player.mp3.audio.view.ActionBroadcastReceiver
import com.callevex.music.player.mp3.audio.view.AppConfig
import com.callevex.music.player.mp3.audio.view.ReceiverCompat
import com.callevex.music.player.mp3.audio.view.VideoRepository
import org.greenrobot.eventbus.EventBus
import com.callevex.music.player.mp3.audio.view.DensityUtils
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

@OptIn(UnstableApi::class)
class VideoPlayerService : MediaSessionService() {

    /**
     * Uses the main dispatcher, with a SupervisorJob so one failed save job does not cancel the
     * other jobs in this scope.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var mediaSession: MediaSession? = null
    private val musicModel = MusicModel(this)
    /**
     * historyJob is the pending delayed save, and lastVideoId is the video it was started for; -1
     * means no save has been recorded yet.
     */
    private var historyJob: Job? = null
    private var lastVideoId = -1L

    override fun onCreate() {
        super.onCreate()
        // Passing true with the attributes makes the player manage audio focus, and the noisy flag
        // pauses playback when the audio output becomes noisy, such as when headphones are
        // unplugged.
        val player = ExoPlayer.Builder(applicationContext)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                    .build()
                , true
            ).setHandleAudioBecomingNoisy(true).build().apply {
                addListener(playerListener)
                setPauseAtEndOfMediaItems(false)
            }
        // Any exception while building the session or registering the receiver is only printed,
        // and mediaSession may then stay null, which is why every later use goes through a safe
        // call.
        try {
            mediaSession = MediaSession.Builder(this, player)
                .setCallback(sessionCallback)
                .setSessionActivity(
                    PendingIntent.getActivity(
                        this, 0, Intent(this, VideoPlayerActivity::class.java),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                )
                .build()
            // The preference value is cast to Boolean; if the cast fails, the exception lands in
            // the catch below. When notifications are turned off, the service leaves the
            // foreground and removes its notification.
            if (AppSettings.showNotificationPref().get() as Boolean) {
                sendBroadcast(Intent("com.callevex.music.player.mp3.audio.NotificationCloseForService"))
            } else {
                stopForeground(true)
            }

            // The flag makes sure the receiver is registered only once, and onDestroy unregisters
            // it only when this flag is set.
            if (!receiverRegistered) {
                receiverRegistered = true
                IntentFilter().apply {
                    addAction("BroadcastActionClose")
                    addAction("BroadcastActionFloatingWindow")
                    addAction("BroadcastActionCloseFloatingWindow")
                }.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ReceiverCompat.register(this, actionReceiver, it)
                    } else registerReceiver(actionReceiver, it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The cache is updated synchronously, so onMediaItemTransition can seek to the new resumeTime
     * before the database write happens. If two calls come for the same video within 500 ms, the
     * first job is cancelled and only the later position is stored. For example, a pause at 12000
     * and then a save at 12500 write only 12500. A call for a different video does not cancel the
     * earlier job, so both writes run.
     */
    private fun recordPlaybackProgress(videoId: Long, position: Long) {
        VideoRepository.videoCache[videoId]?.let {
            it.resumeTime = position
            it.lastPlayTime = System.currentTimeMillis()
        }
        EventBus.getDefault().post(
            HistoryEvent(
                EventType.VideoHistory,
                videoId,
                position
            )
        )

        if (lastVideoId != videoId) {
            lastVideoId = videoId
        } else {
            historyJob?.cancel()
        }

        // 使用 debounce 机制，延迟保存
        historyJob = serviceScope.launch(Dispatchers.IO) {
            // delay is a cancellation point, so cancelling the job within these 500 ms skips the
            // write.
            delay(500)
            musicModel.updateVideosData(videoId, position)
        }
    }

    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)

            // Playback stopping for any reason saves the position. The save only happens if the
            // mediaId parses as a Long and the position is above 0, so a position of 0 never
            // overwrites a saved one.
            if (!isPlaying) {
                mediaSession?.player?.currentMediaItem?.mediaId?.toLongOrNull()?.let { currentVideoId ->
                    mediaSession?.player?.currentPosition?.takeIf { it > 0 }?.let { position ->
                        recordPlaybackProgress(currentVideoId, position)
                    }
                }
            } else {
                // This is a one-shot flag. Clearing it here means the analytics event is logged
                // once each time another part of the code sets the flag again.
                if (AppConfig.reportPlaySuccess) {
                    AppConfig.reportPlaySuccess = false
                    Analytics.logEvent("video_playing_success")
                }
            }

            // Keeps the overlay's play button selected state matched to the player.
            floatingWindowBinding?.ivPlay?.isSelected = isPlaying
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            super.onMediaItemTransition(mediaItem, reason)
            // Each new item starts from its cached resumeTime, or from 0 when the video is not in
            // the cache. The database write for the video runs off the main thread.
            if (mediaItem?.mediaId != null) {
                mediaItem.mediaId.toLongOrNull()?.let { videoId ->
                    mediaSession?.player?.seekTo(VideoRepository.videoCache[videoId]?.resumeTime ?: 0L)
                    serviceScope.launch(Dispatchers.IO) {
                        musicModel.updateVideosData(videoId, 10L)
                    }
                }
            }
        }

        // When an item ends with repeat off, clearing the items and stopping the player leaves it
        // idle before the service stops itself. With any repeat mode, the same item restarts from
        // 0.
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
            // 播放结束
            if (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM) {
                if (mediaSession?.player?.repeatMode == Player.REPEAT_MODE_OFF) {
                    mediaSession?.apply {
                        getPlayer().clearMediaItems() // 这里清空列表可以停止（state = 1）
                        getPlayer().stop()
                    }
                    stopSelf()
                    return
                }
                mediaSession?.player?.seekTo(0L)
                mediaSession?.player?.play()
            }
        }

        // By the time this callback runs, the player already reports the new item. For that
        // reason, the outgoing item's position is taken from oldPosition, and it is saved only
        // when a seek or auto transition changes items. Seeks within the same item are ignored.
        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
            super.onPositionDiscontinuity(oldPosition, newPosition, reason)
            if (oldPosition.mediaItem == null) return
            if (reason == Player.DISCONTINUITY_REASON_SEEK || reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                val old = oldPosition.mediaItem ?: return
                val new = newPosition.mediaItem ?: return
                if (!old.equals(new)) {
                    oldPosition.mediaItem?.mediaId?.toLongOrNull()?.let { videoId ->
                        val pos = oldPosition.positionMs
                        recordPlaybackProgress(videoId, pos)
                    }
                }
            }
        }
    }

    /**
     * This runs after each notification update. When the preference is off, the service drops its
     * foreground state each time, so playback continues without a notification.
     */
    override fun onUpdateNotification(session: MediaSession, startInForegroundRequired: Boolean) {
        super.onUpdateNotification(session, startInForegroundRequired)
        if (!(AppSettings.showNotificationPref().get() as Boolean)) {
            stopForeground(true)
        }
    }

    private val stopPlayerSessionCommand = SessionCommand("STOP_PLAYER_SESSION", Bundle.EMPTY)
    val sessionCallback = object : MediaSession.Callback {
        // The player screen sends items with only the video id and title: each gets its video's
        // uri here, so the player can open it.
        override fun onAddMediaItems(
            mediaSession: MediaSession,
            controller: MediaSession.ControllerInfo,
            mediaItems: MutableList<MediaItem>
        ): ListenableFuture<MutableList<MediaItem>> {
            // An item is passed through unchanged when its mediaId is not numeric or the video is
            // not in the cache.
            return Futures.immediateFuture(mediaItems.map { item ->
                item.mediaId.toLongOrNull()?.let { VideoRepository.videoCache[it] }
                    ?.let { item.buildUpon().setUri(it.uri).build() } ?: item
            }.toMutableList())
        }

        // When any controller disconnects, the same path as task removal runs: players are paused
        // and the service stops.
        override fun onDisconnected(session: MediaSession, controller: MediaSession.ControllerInfo) {
            super.onDisconnected(session, controller)
            onTaskRemoved(null)
        }
    }

    /**
     * Every controller gets the same session. When the session failed to build, this returns null
     * and no controller can connect.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? {
        return mediaSession
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Pauses the players of all sessions and stops the service, and stopForeground then
        // removes the notification.
        pauseAllPlayersAndStopSelf()
        stopForeground(true)
    }

    private var receiverRegistered = false

    /**
     * The listener is removed before the player is released, so no callbacks reach this service
     * from a released player. The session is released after its player.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaSession?.run {
            this.player.clearMediaItems()
            this.player.stop()
            this.player.removeListener(playerListener)
            this.player.release()
            this.release()
            mediaSession = null
        }

        ControllerHolder.future?.let {
            MediaController.releaseFuture(it)
        }
        ControllerHolder.future = null

        ControllerHolder.mediaController?.stop()
        ControllerHolder.mediaController?.release()
        ControllerHolder.mediaController = null

        if (receiverRegistered) {
            receiverRegistered = false
            unregisterReceiver(actionReceiver)
        }

        // Removes the overlay view but leaves floatingWindowBinding set.
        floatingWindowBinding?.let {
            windowManager?.removeView(it.root)
        }
    }

    /**
     * With PUBLICATION, the initializer may run more than once under concurrent first access, but
     * only one instance is kept.
     */
    private val actionReceiver by lazy(LazyThreadSafetyMode.PUBLICATION) {
        object : ActionBroadcastReceiver() {
            override fun onCloseFloatingWindow(intent: Intent) { //关闭浮窗
                removeFloatingWindow()
            }

            override fun onCloseApp(intent: Intent) { //关闭整个应用
                releaseControllers()
            }

            override fun onEnableFloatingWindow(intent: Intent) { //开启浮窗
                // From API 26 on, the overlay needs the draw-over-apps permission. Without it, the
                // request is silently ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !Settings.canDrawOverlays(this@VideoPlayerService)) {
                    return
                }

                // Saves the current position before the overlay takes over. Here -1 stands for a
                // mediaId that is not numeric, and, unlike the pause path, a position of 0 is
                // still saved.
                mediaSession?.player?.currentPosition?.let {
                    (mediaSession?.player?.currentMediaItem?.mediaId?.toLongOrNull() ?: -1L).takeIf { it != -1L }?.let { videoId ->
                        recordPlaybackProgress(videoId, it)
                    }
                }

                autoPlayPending = false
                setupFloatingWindow()
            }
        }
    }
    /**
     * The single params object is moved by dragging, so a reopened overlay appears where it was
     * last left. It is not focusable and not touch-modal, so keys and touches outside it go to the
     * window beneath. It starts at the top-left, 100 dp down.
     */
    private val layoutParams by lazy<WindowManager.LayoutParams>(LazyThreadSafetyMode.PUBLICATION) {
        WindowManager.LayoutParams(
            floatingWidth, floatingHeight,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_TOAST,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            PixelFormat.RGBA_8888
        ).apply {
            gravity = Gravity.TOP or Gravity.START
            x = 0
            y = DensityUtils.dp(100f)
        }
    }
    /**
     * Non-null while the overlay is attached. removeFloatingWindow clears it.
     */
    private var floatingWindowBinding: LayoutVideoFloatingWindowBinding? = null
    private val windowManager by lazy(LazyThreadSafetyMode.PUBLICATION) { this.getSystemService(Context.WINDOW_SERVICE) as? WindowManager }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupFloatingWindow() {
        // Removing any existing overlay first keeps at most one on screen.
        removeFloatingWindow()
        floatingWindowBinding = LayoutVideoFloatingWindowBinding.inflate(LayoutInflater.from(this)).apply {
            mediaSession?.player?.let {
                playerView.player = it
            }

            ivPlay.setOnClickListener {
                mediaSession?.player?.let {
                    it.playWhenReady = !it.playWhenReady
                }
            }

            ivClose.setOnClickListener {
                removeFloatingWindow()
            }

            root.setOnClickListener {
                removeFloatingWindow()
                // NEW_TASK is needed because the activity is started from a service context.
                startActivity(Intent(this@VideoPlayerService, VideoPlayerActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }

            windowManager?.addView(root, layoutParams)

            // The listener returns true for every event, so the root's click listener only fires
            // through the performClick on ACTION_UP. Child buttons still get their own touches
            // first.
            root.setOnTouchListener { _, e ->
                when (e.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        touchX = e.rawX
                        touchY = e.rawY
                        windowX = layoutParams.x
                        windowY = layoutParams.y
                    }

                    // Raw screen coordinates are used because the window itself moves under the
                    // finger. For example, a touch down at rawX 300 with x at 0, then a move to
                    // 350, sets x to 50.
                    MotionEvent.ACTION_MOVE -> {
                        val dx = e.rawX - touchX
                        val dy = e.rawY - touchY

                        layoutParams.x = windowX + dx.toInt()

                        layoutParams.y = windowY + dy.toInt()

                        windowManager?.updateViewLayout(root, layoutParams)
                    }

                    MotionEvent.ACTION_UP -> {
                        val slop = ViewConfiguration.get(root.context).scaledTouchSlop
                        // A release that moved less than the touch slop on both axes counts as a
                        // tap. With a slop of 24 px, a move of 10 by 5 px clicks, while a move of
                        // 40 px only drags.
                        if (abs(e.rawX - touchX) < slop && abs(e.rawY - touchY) < slop) {
                            root.performClick()
                        }
                    }
                }

                true
            }
        }
        if (autoPlayPending) {
            mediaSession?.player?.play()
        }
    }

    /**
     * Does nothing when no overlay is shown. Detaching the player lets the view drop its hold on
     * it.
     */
    private fun removeFloatingWindow() {
        floatingWindowBinding?.let {
            windowManager?.removeView(it.root)
        }
        floatingWindowBinding?.playerView?.player = null
        floatingWindowBinding = null
    }

    /**
     * The window position and finger position captured at ACTION_DOWN, which each drag step
     * measures from.
     */
    private var windowX = 0
    private var windowY = 0
    private var touchX = 0f
    private var touchY = 0f
    /**
     * The overlay is a fixed 81 by 144 dp.
     */
    private val floatingWidth: Int = DensityUtils.dp(81f)
    private val floatingHeight: Int = DensityUtils.dp(144f)
    private var autoPlayPending = true

    // 释放控制器并停止服务
    private fun releaseControllers() {
        // ControllerHolder is cleared so later code finds no controller. stopSelf then leads to
        // onDestroy, whose repeat of this release only sees nulls.
        ControllerHolder.future?.let {
            MediaController.releaseFuture(it)
        }
        ControllerHolder.future = null

        ControllerHolder.mediaController?.stop()
        ControllerHolder.mediaController?.release()
        ControllerHolder.mediaController = null

        stopForeground(true)
        stopSelf()
    }
}
