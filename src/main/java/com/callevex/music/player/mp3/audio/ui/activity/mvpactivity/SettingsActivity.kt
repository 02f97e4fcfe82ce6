package com.callevex.music.player.mp3.audio.ui.activity.mvpactivity

import android.content.Context
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.callevex.music.player.mp3.audio.databinding.ActivitySettingsHostBinding
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMvpActivity
import com.callevex.music.player.mp3.audio.ui.activity.controller.SettingsController
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.settings.SettingsAdvancedFragment
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.settings.SettingsHiddenFragment
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.settings.SettingsHomeFragment
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.settings.SettingsPlaybackFragment

/**
 * The settings screen (the drawer's settings item). It opens on the home page; settingsState holds
 * the page on display (PAGE_*): the screen moves there, and the home page marks its row. Pages are
 * added once and then hidden and shown, so each keeps its view. The extra "hiddenTab" opens the
 * hidden files page on that tab. Back returns to the home page first.
 */
class SettingsActivity : BaseMvpActivity<SettingsController.MvpPresenterImp, ActivitySettingsHostBinding>(),
    SettingsController.MvpView {

    val settingsState = MutableLiveData<Int>()

    /** The pause on headset detach switch as last set; the playback page shows it. */
    var pauseOnDetach = true

    /** The lock-screen player switch as last set; the advanced page shows it. */
    var lockScreenPlayingEnabled = false

    private var currentPage = -1

    override fun createPresenter(): Any = SettingsController.MvpPresenterImp(this)

    override fun initView() {
        settingsState.observe(this) { showPage(it) }
        binding.layoutTopBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (currentPage != PAGE_HOME && supportFragmentManager.findFragmentByTag(tagOf(PAGE_HOME)) != null) {
                    settingsState.value = PAGE_HOME
                } else {
                    finish()
                }
            }
        })
    }

    override fun initData() {
        val presenter = getPresenter()
        pauseOnDetach = presenter.model?.isPauseOnDetach() ?: pauseOnDetach
        lockScreenPlayingEnabled = presenter.lockScreenPresenter?.isLockScreenEnabled() ?: lockScreenPlayingEnabled
        // After a recreation the fragment manager has brought the pages back.
        val shown = supportFragmentManager.fragments.firstOrNull { !it.isHidden && it.tag?.startsWith(TAG_PREFIX) == true }
        if (shown != null) {
            currentPage = shown.tag!!.removePrefix(TAG_PREFIX).toInt()
            settingsState.value = currentPage
            return
        }
        showPage(PAGE_HOME)
        settingsState.value = if (intent.hasExtra(EXTRA_HIDDEN_TAB)) PAGE_HIDDEN else PAGE_HOME
    }

    fun setTitleText(title: String) {
        binding.layoutTopBar.tvTitle.text = title
    }

    fun setToolbarTitle(title: String) = setTitleText(title)

    /** Shows page (PAGE_*), building it the first time, and hides the one on display. */
    fun showPage(page: Int) {
        if (page == currentPage || isFinishing || isDestroyed) return
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        var target = manager.findFragmentByTag(tagOf(page))
        if (target == null) {
            target = createPage(page) ?: return
            transaction.add(binding.flContainer.id, target, tagOf(page))
        } else {
            transaction.show(target)
        }
        manager.findFragmentByTag(tagOf(currentPage))?.let { transaction.hide(it) }
        currentPage = page
        transaction.commitAllowingStateLoss()
    }

    private fun createPage(page: Int): Fragment? = when (page) {
        PAGE_HOME -> SettingsHomeFragment()
        PAGE_PLAYBACK -> SettingsPlaybackFragment()
        PAGE_ADVANCED -> SettingsAdvancedFragment()
        PAGE_HIDDEN -> SettingsHiddenFragment()
        else -> null
    }

    private fun tagOf(page: Int) = TAG_PREFIX + page

    companion object {
        const val PAGE_HOME = 0
        const val PAGE_HIDDEN = 1
        const val PAGE_PLAYBACK = 2
        const val PAGE_ADVANCED = 3

        /** Opens the hidden files page on this tab (0 audio, 1 video). */
        const val EXTRA_HIDDEN_TAB = "hiddenTab"

        private const val TAG_PREFIX = "settings_page_"

        /** Opens settings on the hidden files page's video tab. */
        @JvmStatic
        fun startHiddenVideos(context: Context) {
            context.startActivity(Intent(context, SettingsActivity::class.java).putExtra(EXTRA_HIDDEN_TAB, 1))
        }
    }
}
