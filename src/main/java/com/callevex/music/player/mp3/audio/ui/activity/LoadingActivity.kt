/*
 * Splash screen that binds the music service, plays an intro animation and then decides where to
 * go next. onCreate clears the shared service instance, sets a fullscreen window and starts the
 * binding that onDestroy releases. navigateNext is called from three places: initData's coroutine,
 * the message 101 posted on each resume, and finishLoading. It sends a first run straight to
 * MainActivity, and otherwise moves on only once shouldNavigate is set and the screen is resumed,
 * by running the shared ComplianceChecker.
 */
package com.callevex.music.player.mp3.audio.ui.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.ActivityLoadingBinding
import com.callevex.music.player.mp3.audio.service.MusicPlayService
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MainActivity
import com.callevex.music.player.mp3.audio.ui.base.BaseActivity
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.MusicPlayingLyricsFragment
import com.callevex.music.player.mp3.audio.ui.viewholder.controller.MusicPlayerController
import com.callevex.music.player.mp3.audio.view.AdPlacement2
import com.callevex.music.player.mp3.audio.view.AppComponent
import com.callevex.music.player.mp3.audio.view.AppConfig
import com.callevex.music.player.mp3.audio.view.Analytics
import com.callevex.music.player.mp3.audio.view.ComplianceChecker
import com.callevex.music.player.mp3.audio.view.DimensionUtils
import com.callevex.music.player.mp3.audio.view.FirstRun
import com.callevex.music.player.mp3.audio.view.MultiModeCallback
import com.callevex.music.player.mp3.audio.view.PreferenceStore
import com.callevex.music.player.mp3.audio.view.ServiceBinder
import com.callevex.music.player.mp3.audio.view.ServiceConnectionImpl
import com.callevex.music.player.mp3.audio.view.TouchUtils
import kotlinx.coroutines.launch

class LoadingActivity : BaseActivity<ActivityLoadingBinding>(), Handler.Callback {
    @JvmField var startTime = 0L
    /**
     * Time at which initView showed the screen; onBackPressed measures the user's stay from it.
     */
    var displayTime = 0L
    /**
     * Assigned only in initAnimations; startAnimations and onDestroy both read it, so
     * initAnimations must run before either, or the lateinit access throws.
     */
    lateinit var animatorSet: AnimatorSet
    /**
     * Gate for navigateNext outside the first-run case; initData's coroutine and finishLoading set
     * it, and nothing here clears it.
     */
    var shouldNavigate = false
    var serviceBinder: ServiceBinder? = null
    /** Set once the app-open ad step reports that it is done (view.AdEventListener3). */
    @JvmField var isReady = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        MusicPlayService.instance = null
        
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        serviceBinder = ServiceBinder(this).apply { bind(MusicPlayService::class.java) }
        
        overridePendingTransition(R.anim.dialog_alpha_in, R.anim.dialog_alpha_out)
        TouchUtils.setTransparentStatusBar(window)
    }

    override fun initView() {
        displayTime = System.currentTimeMillis()
        Analytics.logEvent("app_start_display")
    }

    override fun onResume() {
        super.onResume()
        // Each resume posts message 101 for 500 ms later, so navigateNext gets another call once
        // the screen is RESUMED, which it requires.
        handler.sendEmptyMessageDelayed(101, 500L)
    }

    override fun onPause() {
        super.onPause()
        // Drops the pending 101 so navigation is not attempted while paused.
        handler.removeMessages(101)
    }

    override fun onDestroy() {
        super.onDestroy()
        val binder = serviceBinder
        if (binder != null) {
            binder.state = 3
            // Unbinds only when a connection exists, then nulls it and the callback so the binder
            // keeps no reference to this activity through them.
            val connection = binder.connection as ServiceConnectionImpl?
            if (connection != null) {
                (binder.context as Context).unbindService(connection)
                binder.connection = null
            }
            binder.callback = null
        }
        animatorSet.cancel()
        // Clears every queued message, including a pending 101, so navigateNext cannot run after
        // destruction.
        handler.removeCallbacksAndMessages(null)
    }

    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 101) {
            // Drops any further queued 101 so one delivery leads to one navigateNext call.
            handler.removeMessages(101)
            navigateNext()
            return true
        }
        return false
    }

    /**
     * Called when the app-open ad step ends: the screen may now leave, through navigateNext.
     */
    fun finishLoading() {
        shouldNavigate = true
        navigateNext()
    }

    /**
     * May be called several times. A first run always leaves for MainActivity. Otherwise a call
     * made before RESUMED, or before shouldNavigate is set, does nothing, and the message posted
     * in onResume retries 500 ms after each resume.
     */
    fun navigateNext() {
        if (FirstRun.isFirstRun()) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }
        if (shouldNavigate && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            AdPlacement2.isShown = false
            // Double-checked creation under the class lock, so concurrent callers share one
            // ComplianceChecker instance.
            if (ComplianceChecker.instance == null) {
                synchronized(ComplianceChecker::class.java) {
                    if (ComplianceChecker.instance == null) {
                        ComplianceChecker.instance = ComplianceChecker(0)
                    }
                }
            }
            ComplianceChecker.instance!!.checkCompliance(this, MultiModeCallback(this, 9))
        }
    }

    /**
     * Builds animatorSet without starting it. Timeline in ms: the content root fades in over
     * 0–300, then the title fades and slides over 300–1300. Because of after(600), the content
     * block runs from 600 to 1600. The progress bar then fills from 0 to 1000 over 1600–6000 and
     * fades in during its first 300.
     */
    private fun initAnimations() {
        startTime = System.currentTimeMillis()
        val defaultDuration = 1000L
        val titleFadeAnim = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(binding.viewTitle, "alpha", 0.1f, 1.0f).setDuration(defaultDuration),
                ObjectAnimator.ofFloat(
                    binding.viewTitle, "translationY",
                    DimensionUtils.getDimension(this@LoadingActivity, R.dimen.translationY_view_title_loading_activity), 0f
                ).setDuration(defaultDuration)
            )
        }
        val contentFadeAnim = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(binding.viewContent, "alpha", 0.1f, 1.0f).setDuration(defaultDuration),
                ObjectAnimator.ofFloat(
                    binding.viewContent, "translationY",
                    DimensionUtils.getDimension(this@LoadingActivity, R.dimen.translationY_view_title_loading_activity), 0f
                ).setDuration(defaultDuration)
            )
        }
        animatorSet = AnimatorSet().apply {
            play(ObjectAnimator.ofFloat(binding.layoutContent.root, "alpha", 0f, 1f).setDuration(300L))?.before(titleFadeAnim)
            play(contentFadeAnim)?.before(
                AnimatorSet().apply {
                    playTogether(
                        ObjectAnimator.ofInt(binding.layoutContent.clpbProgress, "Progress", 0, 1000).setDuration(4400L),
                        ObjectAnimator.ofFloat(binding.layoutContent.clpbProgress, "alpha", 0f, 1f).setDuration(300L)
                    )
                }
            )?.after(600L)
        }
        MusicPlayingLyricsFragment.lyricsReady = true
        AppConfig.isLoading = true
        AppConfig.isStarted = true
        // Marks loading as started in shared config and stores PREF_KEY_LOADED as true. The next
        // statement asks the view of the player controller held by musicPlayerLazy to load an ad;
        // its casts throw if those objects have other types.
        PreferenceStore.put(AppConfig.PREF_KEY_LOADED, true, 0, 13)
        (((AppComponent.getInstance().musicPlayerLazy as Lazy<*>).value as MusicPlayerController.MvpPresenterImp)
            .view as MusicPlayerController.MvpView).loadAd()
    }

    override fun startAnimations() {
        animatorSet.start()
    }

    override fun onBackPressed() {
        // Logs the stay in one-second buckets: 2500 ms logs 2_3s, 4200 ms logs 4_5s, and any value
        // from 5000 ms up logs 5_6s.
        val delta = System.currentTimeMillis() - displayTime
        when {
            delta >= 3000L -> {
                when {
                    delta >= 5000L -> Analytics.logEvent("enter_loading_quit_time", "5_6s")
                    delta >= 4000L -> Analytics.logEvent("enter_loading_quit_time", "4_5s")
                    else -> Analytics.logEvent("enter_loading_quit_time", "3_4s")
                }
            }
            delta >= 2000L -> Analytics.logEvent("enter_loading_quit_time", "2_3s")
            delta >= 1000L -> Analytics.logEvent("enter_loading_quit_time", "1_2s")
            else -> Analytics.logEvent("enter_loading_quit_time", "0_1s")
        }
        super.onBackPressed()
    }

    override fun initData() {
        initAnimations()
        lifecycleScope.launch {
            shouldNavigate = true
            navigateNext()
        }
    }
}
