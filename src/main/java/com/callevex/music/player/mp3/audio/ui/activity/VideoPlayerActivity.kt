/*
 * Runs the full-screen video player: it connects a MediaController to VideoPlayerService, loads a
 * playlist drawn from VideoRepository into it, and routes touch, scrub-bar and key input to that
 * controller. The views are looked up inside the PlayerView in setUpPlayerViews, and initViews
 * reads those lateinit fields, so setUpPlayerViews has to run first. initViews builds the playlist
 * and starts loadPlaylist, which connects the controller asynchronously. Until it connects,
 * controller is null and the buttons that go through it do nothing. The connection is shared
 * through ControllerHolder, and keepControllerAlive decides whether onStop pauses it and whether
 * onDestroy releases it. currentVideo and playlist are kept in step with the controller's media
 * items by the player listener and removeVideo.
 */
package com.callevex.music.player.mp3.audio.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionToken
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.media3.ui.TimeBar
import com.basic.localmusic.bean.Video
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.ActivityVideoPlayerBinding
import com.callevex.music.player.mp3.audio.databinding.LayoutVideoGuideBinding
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel
import com.callevex.music.player.mp3.audio.service.VideoPlayerService
import com.callevex.music.player.mp3.audio.ui.base.BaseActivity
import com.callevex.music.player.mp3.audio.ui.view.RoundTimeBar
import com.callevex.music.player.mp3.audio.view.AdPlacement
import com.callevex.music.player.mp3.audio.view.Analytics
import com.callevex.music.player.mp3.audio.view.AppSettings
import com.callevex.music.player.mp3.audio.view.ControllerHolder
import com.callevex.music.player.mp3.audio.view.FeatureFlags
import com.callevex.music.player.mp3.audio.view.FloatingWindowLauncher
import com.callevex.music.player.mp3.audio.view.GestureCallback
import com.callevex.music.player.mp3.audio.view.NotchHelper
import com.callevex.music.player.mp3.audio.view.PlayerGestureHelper
import com.callevex.music.player.mp3.audio.view.ResizeMode
import com.callevex.music.player.mp3.audio.view.SeekHelper
import com.callevex.music.player.mp3.audio.view.StringFormatter
import com.callevex.music.player.mp3.audio.view.VideoMoreActions
import com.callevex.music.player.mp3.audio.view.VideoRepository
import com.callevex.music.player.mp3.audio.view.ViewVisibility2
import com.callevex.music.player.mp3.audio.view.VolumeManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps playlist indices equal to the controller's media item indices: both come from the same
 * list, in the same order, in loadPlaylist, and removeVideo removes from both.
 */
@UnstableApi
class VideoPlayerActivity : BaseActivity<ActivityVideoPlayerBinding>() {

  /**
   * Registered once in setUpPlayerViews when FeatureFlags.INTENT_SENDER_ENABLED is set. An OK
   * result removes currentVideo from the playlist and the player.
   */
  private var intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
  /**
   * Assigned only after the connection future resolves in loadPlaylist, so every handler reaches
   * it through a null-safe call.
   */
  private var controller: MediaController? = null
  /**
   * Runs the delete flow of the more sheet; a delete that needs the user's consent is finished in
   * onActivityResult.
   */
  private val musicModel = MusicModel(this)

  val playerView: PlayerView
    get() = binding.playerView

  /**
   * Its width is set to the system status bar height in setUpPlayerViews, and
   * updateUnlockButtonMargin shifts the unlock button by that width.
   */
  lateinit var landStatusView: View
    private set

  /**
   * Its width is set to the system navigation bar height in setUpPlayerViews.
   */
  lateinit var landNavigationView: View
    private set

  /**
   * The two masks follow the controller's visibility, and during a scrub with the controller
   * hidden they are also shown through lazyPlaylistView.
   */
  lateinit var maskTop: View
    private set

  lateinit var maskBottom: View
    private set

  private lateinit var navigationBarBackground: View

  /**
   * Toggles between forced landscape and the user's own orientation.
   */
  lateinit var screenRotateButton: ImageView
    private set

  private lateinit var floatingButton: ImageView

  private lateinit var videoZoomButton: ImageView
  private lateinit var playbackSpeedButton: ImageView
  private lateinit var lockControlsButton: ImageView
  private lateinit var unlockControlsButton: ImageView
  private lateinit var lockControlsLayout: FrameLayout
  private lateinit var unlockControlsLayout: FrameLayout
  lateinit var unlockConstraintLayout: ConstraintLayout
    private set

  private lateinit var videoTitleTextView: TextView
  private lateinit var backButton: ImageView
  private lateinit var playPreButton: ImageView
  private lateinit var playNextButton: ImageView
  private lateinit var playPauseButton: ImageView
  private lateinit var playlistButton: ImageView
  private lateinit var moreButton: ImageView
  private lateinit var exoContentFrameLayout: AspectRatioFrameLayout
  /**
   * True while the gesture guide overlay is on screen; its Next button resets it.
   */
  private var guideVisible = false

  private lateinit var volumeManager: VolumeManager
  private lateinit var gestureCallback: GestureCallback
  private lateinit var playerGestureHelper: PlayerGestureHelper
  private lateinit var seekBar: RoundTimeBar
  private var wasBuffering = false
  private var lastProgressTime = 0L

  // 101 means no floating window launch is waiting for the overlay permission
  private var pendingRetryCount = 101

  /**
   * Polls for the overlay permission after the floating button sent the user to the permission
   * page. Each message uses up one retry, and without the permission it queues the next check in
   * 300 ms. Starting from 100, the checks run for counts 100 down to 1, which is 100 checks (about
   * 30 s), and then the count reaches -1 and polling stops. The method returns true for every
   * message, so it consumes all of them, including other message codes.
   */
  override fun handleMessage(msg: Message): Boolean {
    if (msg.what == MSG_FLOATING_WINDOW_LAUNCH_RETRY) {
      // Clears duplicate queued retries first, so two sends cannot run two polling chains side by
      // side.
      handler.removeMessages(MSG_FLOATING_WINDOW_LAUNCH_RETRY)
      if (pendingRetryCount-- > 0) {
        if (XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW")) {
          val currentVideo = currentVideo
          if (currentVideo != null) {
            // Hands the session to the floating window: onStop will not pause the controller, and
            // onDestroy will not release it.
            keepControllerAlive = true
            FloatingWindowLauncher.launch(
              this,
              currentVideo,
              intent.getBooleanExtra("bundle_key_player_folder_filter", false),
            )
          }
        } else {
          handler.sendEmptyMessageDelayed(MSG_FLOATING_WINDOW_LAUNCH_RETRY, 300L)
        }
      }
    }
    return true
  }

  /**
   * Reads the intent, builds the playlist, starts the controller connection and wires the click
   * handlers. It relies on the view fields assigned in setUpPlayerViews.
   */
  override fun initViews() {
    if (AppSettings.videoGuideSetting.isEnabled()) {
      guideVisible = true
      // The guide layout is inflated only when the setting is enabled; otherwise it stays
      // uninflated.
      val guideLayout = LayoutVideoGuideBinding.bind(binding.guideLayout.inflate())
      Analytics.logEvent("gesture_guidance_display")
      guideLayout.tvNext.setOnClickListener {
        guideLayout.root.visibility = View.GONE
        guideVisible = false
      }
    }

    // If this extra is missing, currentVideo stays null and loadPlaylist finishes the activity.
    val video = intent.getParcelableExtra<Video>("bundle_key_player_video")
    currentVideo = video

    videoTitleTextView.text = video?.name ?: ""

    // With the folder filter on, the list keeps only videos in the current video's folder. With no
    // current video, folderPath is null and nothing is filtered.
    val folderPath = if (intent.getBooleanExtra("bundle_key_player_folder_filter", false)) {
      currentVideo?.folderPath
    } else {
      null
    }

    // Hidden videos are dropped. If the requested video is itself hidden, loadPlaylist finds no
    // match and starts at index 0.
    playlist = ArrayList(
      VideoRepository.getVideos()
        .filter { !it.isHide && (folderPath == null || it.folderPath == folderPath) }
    )

    // Asks a running floating window to close before this screen takes over the playback session.
    sendBroadcast(Intent("BroadcastActionCloseFloatingWindow"))

    // Returns at once. The controller is connected later inside a coroutine.
    loadPlaylist()

    with(playerView) {
      setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
      controllerShowTimeoutMs = 2_000
      // Keeps the top and bottom masks shown and hidden together with the controller.
      setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
        maskTop.visibility = visibility
        maskBottom.visibility = visibility
      })
    }

    playbackSpeedButton.setOnClickListener {
      // Cycles 0.5 → 0.75 → 1.0 → 1.25 → 1.5 → 2.0 → 0.5. Any other stored speed restarts at 1.0.
      // Exact float matches hold because playbackSpeed is only set from these literals.
      val next = when (playbackSpeed) {
        0.5f -> 0.75f
        0.75f -> 1.0f
        1.0f -> 1.25f
        1.25f -> 1.5f
        1.5f -> 2.0f
        2.0f -> 0.5f
        else -> 1.0f
      }
      setPlaybackSpeed(next)
    }

    // Lock hides the normal control layout and shows the lock layout, and unlock does the reverse.
    lockControlsButton.setOnClickListener {
      controlsLocked = true
      ViewVisibility2.hide(unlockControlsLayout)
      ViewVisibility2.show(lockControlsLayout)
    }

    unlockControlsButton.setOnClickListener {
      controlsLocked = false
      ViewVisibility2.hide(lockControlsLayout)
      ViewVisibility2.show(unlockControlsLayout)
    }

    videoZoomButton.setOnClickListener {
      // Steps to the next ResizeMode in declaration order. The last constant's ordinal plus one
      // equals the count, so the modulo wraps back to the first.
      val modes = ResizeMode.values()
      resizeMode = modes[(resizeMode.ordinal + 1) % modes.size]
      applyResizeMode(resizeMode)
    }

    screenRotateButton.setOnClickListener {
      landscapeLocked = !landscapeLocked
      requestedOrientation = if (landscapeLocked) {
        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
      } else {
        ActivityInfo.SCREEN_ORIENTATION_FULL_USER
      }
    }

    // Playback is paused even when there is no current video, in which case nothing else happens.
    floatingButton.setOnClickListener {
      binding.playerView.player?.pause()
      val currentVideo = currentVideo ?: return@setOnClickListener
      if (XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW")) {
        keepControllerAlive = true
        FloatingWindowLauncher.launch(
          this,
          currentVideo,
          intent.getBooleanExtra("bundle_key_player_folder_filter", false),
        )
      } else {
        XXPermissions.startPermissionActivity(this, "android.permission.SYSTEM_ALERT_WINDOW")
        // The retry budget is set before the first message is queued, so handleMessage's countdown
        // starts at 100.
        pendingRetryCount = 100
        handler.sendEmptyMessageDelayed(MSG_FLOATING_WINDOW_LAUNCH_RETRY, 300L)
      }
    }

    backButton.setOnClickListener {
      onBackPressed()
    }

    playPauseButton.setOnClickListener {
      SeekHelper.togglePlayPause(playerView)
    }

    playPreButton.setOnClickListener {
      controller?.seekToPreviousMediaItem()
    }

    playNextButton.setOnClickListener {
      controller?.seekToNextMediaItem()
    }

    // Menu item ids are indices into this snapshot of the playlist; playVideo then finds the item
    // again by video id.
    playlistButton.setOnClickListener { v ->
      val videos = playlist ?: return@setOnClickListener
      PopupMenu(this, v).apply {
        videos.forEachIndexed { index, item -> menu.add(0, index, index, item.name) }
        setOnMenuItemClickListener { menuItem ->
          videos.getOrNull(menuItem.itemId)?.let { playVideo(it) }
          true
        }
      }.show()
    }

    moreButton.setOnClickListener {
      Analytics.logEvent("video_play_click", "more")
      currentVideo?.let { moreActions.show(it) }
    }
  }

  /**
   * The caller always receives RESULT_OK, however this screen is closed.
   */
  override fun finish() {
    setResult(RESULT_OK)
    super.finish()
  }

  /**
   * Prepares the window and views before initViews. It first releases any controller or pending
   * connection left in ControllerHolder, so this screen starts from a fresh connection.
   */
  override fun setUpPlayerViews() {
    // The null check keeps the launcher from being registered twice if this method runs again.
    if (FeatureFlags.INTENT_SENDER_ENABLED && intentSenderLauncher == null) {
      intentSenderLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
          if (result.resultCode == RESULT_OK) {
            currentVideo?.let { removeVideo(it) }
          }
        }
    }

    Analytics.logEvent("video_play_display")
    // Releasing the future drops a connection that may still be pending, as well as one that has
    // completed.
    ControllerHolder.future?.let { future ->
      MediaController.releaseFuture(future)
      ControllerHolder.future = null
    }
    ControllerHolder.mediaController?.stop()
    ControllerHolder.mediaController?.release()
    ControllerHolder.mediaController = null

    ImmersionBar.with(this).apply {
      barAlpha(0f)
      fullScreen(true)
      init()
    }

    // The display-cutout window attributes exist only from API 28.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      NotchHelper.configure(window.attributes)
    }

    // Lets the player draw behind the system bars.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    // These controls live inside PlayerView's controller layout, so they are looked up through
    // playerView rather than the activity binding.
    with(playerView) {
      backButton = findViewById<ImageView>(R.id.iv_back)
      exoContentFrameLayout = findViewById<AspectRatioFrameLayout>(R.id.exo_content_frame)
      lockControlsButton = findViewById<ImageView>(R.id.btn_lock_controls)
      unlockControlsButton = findViewById<ImageView>(R.id.btn_unlock_controls)
      playbackSpeedButton = findViewById<ImageView>(R.id.iv_speed)
      lockControlsLayout = findViewById<FrameLayout>(R.id.player_lock_controls)
      unlockControlsLayout = findViewById<FrameLayout>(R.id.player_unlock_controls)
      screenRotateButton = findViewById<ImageView>(R.id.fullscreen)
      floatingButton = findViewById<ImageView>(R.id.iv_floating_window)
      seekBar = findViewById<RoundTimeBar>(R.id.exo_progress)
      videoTitleTextView = findViewById<TextView>(R.id.title)
      videoZoomButton = findViewById<ImageView>(R.id.iv_ratio)
      playPreButton = findViewById<ImageView>(R.id.iv_previous)
      playNextButton = findViewById<ImageView>(R.id.iv_next)
      playPauseButton = findViewById<ImageView>(R.id.start)
      playlistButton = findViewById<ImageView>(R.id.iv_playlist)
      moreButton = findViewById<ImageView>(R.id.iv_more)
      val exoPosition = findViewById<TextView>(R.id.exo_position)
      val exoDuration = findViewById<TextView>(R.id.exo_duration)
      unlockConstraintLayout = findViewById<ConstraintLayout>(R.id.constraint_unlock)
      landStatusView = findViewById<View>(R.id.land_status_bar)
      landNavigationView = findViewById<View>(R.id.land_navigation_bar)
      maskTop = findViewById<View>(R.id.mask_top)
      maskBottom = findViewById<View>(R.id.mask_bottom)
      navigationBarBackground = findViewById<View>(R.id.navigation_bar_bg)
    }

    // Scrubbing goes through scrubListener, which pauses playback and seeks step by step.
    seekBar.addListener(scrubListener)

    volumeManager = VolumeManager(getSystemService(AUDIO_SERVICE) as AudioManager)

    gestureCallback = GestureCallback(this)

    playerGestureHelper = PlayerGestureHelper(this, volumeManager, gestureCallback)

    binding.layoutPre.setOnClickListener {
      controller?.seekToPreviousMediaItem()
    }

    binding.layoutNext.setOnClickListener {
      controller?.seekToNextMediaItem()
    }

    // Replaces PlayerView's own inset handling. The insets pass through unchanged and the view
    // applies no padding, so the video stays under the system bars.
    ViewCompat.setOnApplyWindowInsetsListener(binding.playerView) { _, insets -> insets }

    // The side spacer for landscape takes the platform's status bar height as its width. The new
    // layout params are posted so they are applied in a later pass.
    val statusParams = landStatusView.layoutParams
    statusParams.width = resources.getDimensionPixelOffset(
      resources.getIdentifier("status_bar_height", "dimen", "android")
    )
    landStatusView.post { landStatusView.layoutParams = statusParams }

    val navigationParams = landNavigationView.layoutParams
    navigationParams.width =
      resources.getDimensionPixelOffset(resources.getIdentifier("navigation_bar_height", "dimen", "android"))
    landNavigationView.post { landNavigationView.layoutParams = navigationParams }
  }

  /**
   * Besides finishing a pending delete, any OK result (the edit request among them) refreshes the
   * title from currentVideo.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The Android 11+ delete consent of the more sheet's delete (MusicModel.deleteVideos).
    if (requestCode == MusicModel.REQUEST_DELETE) musicModel.completePendingDelete(this)

    if (resultCode == RESULT_OK) {
      videoTitleTextView.text = currentVideo?.name ?: ""
    }
  }

  /**
   * Pauses first, then shows the interstitial. The session is stopped only in the ad callback,
   * which finishes the screen.
   */
  override fun onBackPressed() {
    Analytics.logEvent("video_play_click", "back")
    binding.playerView.player?.pause()
    showAd(AdPlacement.VIDEO_INTER, "Inter_Video") {
      stopPlayerSession()
    }
  }

  override fun onDestroy() {
    controller?.playWhenReady

    // Queued retries exist only after the floating button started polling (count below 101).
    if (pendingRetryCount < 101) {
      handler.removeMessages(MSG_FLOATING_WINDOW_LAUNCH_RETRY)
    }
    // Detaches the view before the controller may be released below.
    playerView.player = null
    binding.dialogView.visibility = View.GONE

    // Saves playWhenReady so the next loadPlaylist restores the same play or pause state.
    controller?.also { controller ->
      ControllerHolder.playWhenReady = controller.playWhenReady
      controller.removeListener(playbackStateListener)
    }
    // When the floating window took the session, the controller is left running and only the flag
    // is reset.
    if (!keepControllerAlive) {
      ControllerHolder.future?.let { future ->
        MediaController.releaseFuture(future)
        ControllerHolder.future = null
      }
      ControllerHolder.mediaController?.stop()
      ControllerHolder.mediaController?.release()
      ControllerHolder.mediaController = null
    } else {
      keepControllerAlive = false
    }

    super.onDestroy()
  }

  /**
   * While the controller is fully visible, D-pad keys fall through to super so they can move focus
   * among the controls. The dedicated media, rewind, fast-forward and volume keys act in every
   * case.
   */
  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    when (keyCode) {
      KeyEvent.KEYCODE_BACK -> {
        // A first back press while playing with controls shown only hides the controls.
        if (playerView.isControllerFullyVisible && controller?.isPlaying == true) {
          playerView.hideController()
          return true
        }
      }

      KeyEvent.KEYCODE_SPACE,
      KeyEvent.KEYCODE_BUTTON_A,
      KeyEvent.KEYCODE_BUTTON_START -> {
        if (!playerView.isControllerFullyVisible) {
          SeekHelper.togglePlayPause(playerView)
          return true
        }
      }

      KeyEvent.KEYCODE_ENTER,
      KeyEvent.KEYCODE_DPAD_CENTER,
      KeyEvent.KEYCODE_NUMPAD_ENTER -> {
        if (!playerView.isControllerFullyVisible) {
          playerView.showController()
          return true
        }
      }

      KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
      KeyEvent.KEYCODE_BUTTON_SELECT,
      KeyEvent.KEYCODE_MEDIA_PLAY,
      KeyEvent.KEYCODE_MEDIA_PAUSE -> {
        when (keyCode) {
          KeyEvent.KEYCODE_MEDIA_PAUSE -> controller?.pause()
          KeyEvent.KEYCODE_MEDIA_PLAY -> controller?.play()
          else -> if (controller?.isPlaying == true) {
            controller?.pause()
          } else {
            controller?.play()
          }
        }
        return true
      }

      KeyEvent.KEYCODE_DPAD_RIGHT,
      KeyEvent.KEYCODE_BUTTON_R1,
      KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
        // Seeks 10 s ahead, capped at the duration. seekStartPosition records where the key seek
        // began and is cleared only in onScrubStop.
        if (!playerView.isControllerFullyVisible || keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
          val controller = controller
          if (controller != null) {
            if (seekStartPosition == -1L) {
              seekStartPosition = controller.currentPosition
            }
            SeekHelper.fastForward(
              controller,
              (controller.currentPosition + 10_000).coerceAtMost(controller.duration),
              isLongVideo(),
            )
            return true
          }
        }
      }

      KeyEvent.KEYCODE_DPAD_LEFT,
      KeyEvent.KEYCODE_BUTTON_L1,
      KeyEvent.KEYCODE_MEDIA_REWIND -> {
        // Seeks 10 s back, floored at 0: from 4 s it goes to 0, not -6 s.
        if (!playerView.isControllerFullyVisible || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) {
          val controller = controller
          if (controller != null) {
            if (seekStartPosition == -1L) {
              seekStartPosition = controller.currentPosition
            }
            SeekHelper.rewind(
              controller,
              (controller.currentPosition - 10_000).coerceAtLeast(0L),
              isLongVideo(),
            )
            return true
          }
        }
      }

      KeyEvent.KEYCODE_DPAD_UP,
      KeyEvent.KEYCODE_VOLUME_UP -> {
        // Changes the volume by one level and shows the volume overlay; hiding it is scheduled on
        // key up.
        if (!playerView.isControllerFullyVisible || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
          volumeManager.setVolume(volumeManager.level + 1, false)
          updateVolumeDialog()
          return true
        }
      }

      KeyEvent.KEYCODE_DPAD_DOWN,
      KeyEvent.KEYCODE_VOLUME_DOWN -> {
        if (!playerView.isControllerFullyVisible || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
          volumeManager.setVolume(volumeManager.level - 1, false)
          updateVolumeDialog()
          return true
        }
      }
    }
    return super.onKeyDown(keyCode, event)
  }

  /**
   * Key-up events for keys handled in onKeyDown are consumed too, so they cause no default action.
   */
  override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
    when (keyCode) {
      KeyEvent.KEYCODE_BACK -> {
        // Only a back press whose key-down reached the default handling closes the screen.
        if (event?.isTracking == true && !event.isCanceled) {
          onBackPressed()
        }
        return true
      }

      KeyEvent.KEYCODE_VOLUME_UP,
      KeyEvent.KEYCODE_VOLUME_DOWN,
      KeyEvent.KEYCODE_DPAD_UP,
      KeyEvent.KEYCODE_DPAD_DOWN -> {
        // Hides the volume overlay 1 s after the key is released.
        hideDialogAfterDelay(1_000)
        return true
      }

      KeyEvent.KEYCODE_MEDIA_REWIND,
      KeyEvent.KEYCODE_MEDIA_FAST_FORWARD,
      KeyEvent.KEYCODE_BUTTON_L1,
      KeyEvent.KEYCODE_BUTTON_R1,
      KeyEvent.KEYCODE_DPAD_LEFT,
      KeyEvent.KEYCODE_DPAD_RIGHT -> {
        return true
      }
    }
    return super.onKeyUp(keyCode, event)
  }

  /**
   * A new intent clears the floating-window handoff flag, so a later onStop or onDestroy treats
   * the controller as owned by this screen again.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    keepControllerAlive = false
  }

  /**
   * On returning, for example from the permission page, the queued retry is dropped and none is
   * rescheduled, so polling ends here. The count goes back to 100, which keeps onDestroy's cleanup
   * check true.
   */
  override fun onResume() {
    super.onResume()
    if (pendingRetryCount < 101) {
      handler.removeMessages(MSG_FLOATING_WINDOW_LAUNCH_RETRY)
      pendingRetryCount = 100
    }
  }

  override fun onStop() {
    // Playback continues behind this screen only when background play is enabled or the floating
    // window has taken over.
    if (!AppSettings.getBackgroundPlay().isEnabled() && !keepControllerAlive) {
      controller?.pause()
    }
    super.onStop()
  }

  /**
   * Finishes the screen, then sends the STOP_PLAYER_SESSION custom command to the session. Nothing
   * is sent if no controller is connected yet.
   */
  fun stopPlayerSession() {
    finish()
    controller?.run {
      sendCustomCommand(SessionCommand(COMMAND_KEY, Bundle.EMPTY), Bundle.EMPTY)
    }
  }

  fun isLongVideo(): Boolean {
    // Durations of 120 s or more count as long. An unknown duration (C.TIME_UNSET is negative)
    // counts as short.
    return (controller?.duration ?: C.TIME_UNSET) >= 120_000L
  }

  // While scrubbing with the controller hidden, the scrub views are shown on their own
  fun markScrubInteraction() {
    // The value remembered here lets onScrubStop decide whether to hide the controller again
    // afterwards.
    if (playerView.isControllerFullyVisible) {
      controllerWasVisible = true
    } else {
      lazyPlaylistView.forEach { view ->
        ViewVisibility2.show(view)
      }
    }
  }

  /**
   * Finds the video by id and falls back to index 0 when it is not in the playlist. It then starts
   * that item at the video's resume time.
   */
  fun playVideo(video: Video) {
    val index = playlist
      ?.indexOfFirst { it.id == video.id }
      ?.takeIf { it >= 0 }
      ?: 0
    playerView.player?.seekTo(index, video.resumeTime)
    playerView.player?.play()
  }

  /**
   * Uses indexOf, which relies on Video equality; the current video is matched by id. When the
   * removed video is playing, playback moves to the next item, or to the previous one if it was
   * last. For example, with 3 items, removing index 2 seeks to 1, and removing index 0 seeks to 1,
   * which becomes index 0 once the removal shifts the list. A sole item stops the player instead.
   */
  fun removeVideo(video: Video) {
    val index = playlist?.indexOf(video) ?: -1
    if (index == -1) {
      return
    }
    val player = playerView.player
    val size = playlist?.size ?: 0
    val current = currentVideo
    if (current != null && video.id == current.id && player != null) {
      if (size > 1) {
        val nextIndex = if (index < size - 1) index + 1 else index - 1
        val nextVideo = playlist?.getOrNull(nextIndex)
        player.seekTo(nextIndex, nextVideo?.resumeTime ?: 0L)
      } else {
        player.stop()
      }
    }
    // The range check and the caught IllegalArgumentException skip an index the controller no
    // longer has, while the playlist entry is still removed.
    if (player != null && index >= 0 && index < player.mediaItemCount) {
      try {
        player.removeMediaItem(index)
      } catch (e: IllegalArgumentException) {
      }
    }
    playlist?.remove(video)
  }

  /**
   * Adds or subtracts the status spacer's width each call, so calls must alternate true and false.
   * With an 80 px spacer, true then false leaves the margin where it began, but two trues add 160
   * px.
   */
  fun updateUnlockButtonMargin(shouldAdjustForLandNav: Boolean) {
    (unlockControlsButton.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
      params.marginStart =
        params.marginStart + (if (shouldAdjustForLandNav) landStatusView.width else -landStatusView.width)
      unlockControlsButton.post { unlockControlsButton.layoutParams = params }
    }
  }

  /**
   * Set only when the floating window is launched. It is read by onStop and onDestroy and cleared
   * by onDestroy and onNewIntent.
   */
  private var keepControllerAlive = false

  /** The "more" sheet of the playing video: share, rename, hide, delete; a hidden or deleted video leaves the playlist. */
  val moreActions: VideoMoreActions by lazy(LazyThreadSafetyMode.NONE) {
    VideoMoreActions(this, REQUEST_EDIT_VIDEO, { removeVideo(it) }) { video ->
      musicModel.delete(this, listOf(video)) { removeVideo(video) }
    }
  }

  val unlockConstraints: ConstraintSet by lazy(LazyThreadSafetyMode.PUBLICATION) { ConstraintSet() }

  /**
   * Cancels a pending hide so repeated volume presses keep the overlay up. Silent text and icon
   * are chosen when level × 100 truncates to 0. Otherwise the number shown is level divided by the
   * stream's max volume, times 100.
   */
  fun updateVolumeDialog() {
    hideDialogJob?.cancel()
    binding.dialogView.visibility = View.VISIBLE
    binding.dialogView.isSelected = false
    binding.tvDialogTitle.isSelected = false

    val progress = volumeManager.level
    val maxVolume = volumeManager.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    val progressPercent = (progress * 100).toInt()

    val icon = if (progressPercent == 0) {
      R.drawable.icon_video_state_silent
    } else {
      R.drawable.icon_video_state_volume
    }

    binding.tvDialogTitle.text = if (progressPercent == 0) {
      getString(R.string.Silent)
    } else {
      StringFormatter.format((progress / maxVolume * 100).toInt(), "%")
    }

    binding.tvDialogTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
      ContextCompat.getDrawable(this, icon),
      null,
      null,
      null
    )
  }

  /**
   * Applies the speed to the player and stores it for the button cycle. A speed outside the six
   * steps gets the 1.0 icon and an empty analytics label.
   */
  fun setPlaybackSpeed(speed: Float) {
    playerView.player?.setPlaybackSpeed(speed)
    playbackSpeed = speed

    val iconResId =
      when (speed) {
        0.5f -> R.drawable.icon_video_speed_0_5
        0.75f -> R.drawable.icon_video_speed_0_75
        1.0f -> R.drawable.icon_video_speed_1_0
        1.25f -> R.drawable.icon_video_speed_1_25
        1.5f -> R.drawable.icon_video_speed_1_5
        2.0f -> R.drawable.icon_video_speed_2_0
        else -> R.drawable.icon_video_speed_1_0
      }
    playbackSpeedButton.apply { setImageResource(iconResId) }

    val type =
      when (speed) {
        0.5f -> "0.5x"
        0.75f -> "0.75x"
        1.0f -> "1.0x"
        1.25f -> "1.25x"
        1.5f -> "1.5x"
        2.0f -> "2.0x"
        else -> ""
      }
    Analytics.logEvent("video_play_click", "speed_change,$type")
  }

  /**
   * Does nothing when the overlay is already hidden. The job is kept so updateVolumeDialog can
   * cancel it.
   */
  fun hideDialogAfterDelay(duration: Long) {
    if (binding.dialogView.visibility != View.VISIBLE) {
      return
    }
    hideDialogJob = lifecycleScope.launch {
      delay(duration)
      binding.dialogView.visibility = View.GONE
    }
  }

  /**
   * Resets size and scale first, so the previous mode's settings do not carry into the new one.
   */
  fun applyResizeMode(mode: ResizeMode) {
    exoContentFrameLayout.apply {
      layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

      layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
      scaleX = 1f
      scaleY = 1f
      requestLayout()
    }

    when (mode) {
      ResizeMode.BEST_FIT -> {

        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)

        // A ratio of 0 means no size has been reported yet; it is then read from the controller,
        // so 1920×1080 gives about 1.78.
        if (videoAspectRatio == 0f) {
          controller?.videoSize?.let { videoSize ->
            videoAspectRatio = videoSize.width.toFloat() / videoSize.height
          }
        }

        exoContentFrameLayout.setAspectRatio(videoAspectRatio)
        videoZoomButton.setImageResource(R.drawable.icon_video_ratio_best)
      }

      ResizeMode.FILL -> {

        // FILL stretches to the frame and ignores the aspect ratio set earlier, so none is set
        // here.
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)

        videoZoomButton.setImageResource(R.drawable.icon_video_ratio_fill)
      }

      ResizeMode.ASPECT_16_9 -> {

        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)

        exoContentFrameLayout.setAspectRatio(16f / 9f)
        videoZoomButton.setImageResource(R.drawable.icon_video_ratio_16_9)
      }

      ResizeMode.ASPECT_4_3 -> {

        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)

        exoContentFrameLayout.setAspectRatio(4f / 3f)
        videoZoomButton.setImageResource(R.drawable.icon_video_ratio_4_3)
      }
    }
  }

  /**
   * Runs on the main thread, except for the blocking wait on the connection future. The future is
   * stored in ControllerHolder before the wait, so setUpPlayerViews or onDestroy can release it
   * even mid-connect.
   */
  private fun loadPlaylist() {
    lifecycleScope.launch {
      val videos = playlist
      val video = currentVideo
      // With no playable list or no requested video, the screen closes instead of connecting.
      if (videos.isNullOrEmpty() || video == null) {
        finish()
        return@launch
      }

      val sessionToken = SessionToken(
        this@VideoPlayerActivity,
        ComponentName(this@VideoPlayerActivity, VideoPlayerService::class.java),
      )
      val future = MediaController.Builder(this@VideoPlayerActivity, sessionToken).buildAsync()
      ControllerHolder.future = future
      val mediaController = withContext(Dispatchers.IO) { future.get() }
      ControllerHolder.mediaController = mediaController
      controller = mediaController

      mediaController.addListener(playbackStateListener)
      // Each item's media id is the video id as text, which onMediaItemTransition uses to map
      // items back to videos. The start index falls back to 0 when the current video is not in the
      // list.
      mediaController.setMediaItems(
        videos.map { item ->
          MediaItem.Builder()
            .setMediaId(item.id.toString())
            .setMediaMetadata(MediaMetadata.Builder().setTitle(item.name).build())
            .build()
        },
        videos.indexOfFirst { it.id == video.id }.coerceAtLeast(0),
        video.resumeTime,
      )
      // Restores the play or pause state saved by the last onDestroy.
      mediaController.playWhenReady = ControllerHolder.playWhenReady
      mediaController.prepare()
      playerView.player = mediaController
    }
  }

  companion object {
    private const val MSG_FLOATING_WINDOW_LAUNCH_RETRY = 1002

    private const val COMMAND_KEY = "STOP_PLAYER_SESSION"

    /**
     * Passed to VideoMoreActions; an OK result for it refreshes the title in onActivityResult.
     */
    private const val REQUEST_EDIT_VIDEO = 330
  }

  /**
   * Follows the controller's current item through onMediaItemTransition; the buttons and the more
   * sheet act on it.
   */
  private var currentVideo: Video? = null
  private var playlist: ArrayList<Video>? = null
  private var lastVideo: Video? = null
  private var resizeMode = ResizeMode.BEST_FIT
  /**
   * 0 means unknown. onVideoSizeChanged updates it only from non-zero sizes.
   */
  private var videoAspectRatio = 0f
  private var hasFirstFrame = false
  private var playbackSpeed = 1.0f
  /**
   * Lazy because maskTop and maskBottom are lateinit; building this list before setUpPlayerViews
   * would fail.
   */
  private val lazyPlaylistView: ArrayList<View> by lazy(LazyThreadSafetyMode.PUBLICATION) {
    arrayListOf(maskTop, maskBottom)
  }
  /**
   * True when the controller was already visible as a scrub started, so onScrubStop leaves it
   * shown.
   */
  private var controllerWasVisible = false
  /**
   * Allows one seek per ready state. A scrub start or STATE_READY sets it, and each seek in
   * onScrubMove clears it, so the next seek waits until the player is ready again.
   */
  private var pendingSeek = false
  /**
   * Last scrub target, compared with each new position to choose fast-forward or rewind.
   */
  private var scrubPosition = 0L
  /**
   * -1 means no seek gesture is in progress.
   */
  private var seekStartPosition = -1L
  private var controlsLocked = false
  private var landscapeLocked = false
  /**
   * Set when a scrub paused active playback, so onScrubStop resumes it.
   */
  private var resumeAfterScrub = false
  private var hideDialogJob: Job? = null

  private val playbackStateListener: Player.Listener by lazy(LazyThreadSafetyMode.PUBLICATION) {
    object : Player.Listener {
      override fun onAudioSessionIdChanged(audioSessionId: Int) {
        // Fails fast if the volume manager has not been set up yet
        volumeManager
      }

      /**
       * Keeps the screen awake only while the controller reports playing.
       */
      override fun onIsPlayingChanged(isPlaying: Boolean) {
        playPauseButton.isSelected = isPlaying

        if (controller?.isPlaying == true) {
          window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
          window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
      }

      override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // Maps the new item back to a video by media id and seeks to that video's resume time. An
        // unmatched item keeps the old currentVideo unless the playlist is empty.
        val newVideo = playlist?.firstOrNull { it.id.toString() == mediaItem?.mediaId }
        if (newVideo != null) {
          currentVideo = newVideo
          playerView.player?.seekTo(newVideo.resumeTime)
        } else if (mediaItem != null) {
          if (playlist.isNullOrEmpty()) {
            currentVideo = null
          }
        } else {
          currentVideo = null
        }
        playerGestureHelper.refresh()
      }

      override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        videoTitleTextView.text = mediaMetadata.title
      }

      /**
       * Reaching the end of an item with repeat off closes the screen through stopPlayerSession.
       */
      override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        if (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM &&
          controller?.repeatMode == Player.REPEAT_MODE_OFF
        ) {
          stopPlayerSession()
        }
      }

      override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
          Player.STATE_READY -> {
            // Readiness re-arms pendingSeek, so a scrub in progress may seek again.
            playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
            hasFirstFrame = true
            pendingSeek = true
          }

          Player.STATE_ENDED -> {
            stopPlayerSession()
          }
        }
      }

      override fun onVideoSizeChanged(videoSize: VideoSize) {
        // Zero sizes are ignored, so the last known ratio stays. The mode is reapplied in every
        // case.
        if (videoSize.width != 0 && videoSize.height != 0) {
          videoAspectRatio = videoSize.width.toFloat() / videoSize.height
        }
        applyResizeMode(resizeMode)
        exoContentFrameLayout.apply {
          scaleX = 1f
          scaleY = 1f
          requestLayout()
        }
      }
    }
  }

  private val scrubListener by lazy(LazyThreadSafetyMode.PUBLICATION) {
    object : TimeBar.OnScrubListener {
      override fun onScrubMove(timeBar: TimeBar, position: Long) {
        markScrubInteraction()
        // Moves arriving before the player is ready again are not seeked; only the direction
        // against the last target picks fast-forward or rewind.
        if (pendingSeek) {
          pendingSeek = false
          if (position > scrubPosition) {
            controller?.let { SeekHelper.fastForward(it, position, isLongVideo()) }
          } else {
            controller?.let { SeekHelper.rewind(it, position, isLongVideo()) }
          }
          scrubPosition = position
        }
      }

      override fun onScrubStart(timeBar: TimeBar, position: Long) {
        // Without a connected controller the scrub is ignored, leaving pendingSeek and the
        // positions unchanged.
        val controller = controller ?: return
        if (controller.isPlaying) {
          resumeAfterScrub = true
          controller.pause()
        }
        pendingSeek = true
        seekStartPosition = controller.currentPosition
        scrubPosition = controller.currentPosition
        markScrubInteraction()
      }

      override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        // No seek is made here: the final position and the canceled flag are not used, and
        // playback stays where the last move seeked.
        seekStartPosition = -1L
        if (resumeAfterScrub) {
          resumeAfterScrub = false
          controller?.play()
        }
        // The controller and the masks are hidden only when the scrub began with the controller
        // hidden.
        if (controllerWasVisible) {
          controllerWasVisible = false
        } else {
          playerView.hideController()
          lazyPlaylistView.forEach { view ->
            ViewVisibility2.hide(view)
          }
        }
      }
    }
  }

  private var playbackReady = false

  private var lastTapTime = 0L

  private var seekHandled = false
}
