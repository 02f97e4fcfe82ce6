package com.callevex.music.player.mp3.audio.ui.activity.mvpactivity

import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.ui.activity.controller.MainController
import com.callevex.music.player.mp3.audio.databinding.ActivityMainBinding
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMusicControllerActivity
import com.callevex.music.player.mp3.audio.ui.adapter.VpAdapterMain
import com.callevex.music.player.mp3.audio.ui.viewholder.VhMainDraw
import com.callevex.music.player.mp3.audio.view.Analytics
import com.callevex.music.player.mp3.audio.view.EventTracker
import com.callevex.music.player.mp3.audio.eq.activity.EqMainActivity
import com.callevex.music.player.mp3.audio.view.PageSwitchClickListener

/**
 * The home screen: a top bar (drawer menu, search, equalizer), the tabs over a ViewPager2 of the
 * main-screen pages, the side drawer (inflated from vsDrawer on first open; VhMainDraw opens
 * settings and the equalizer from it) and the mini-player
 * slot musicPlayerParent.
 *
 * The EQ icon opens EqMainActivity, and the search field opens SearchActivity (with the
 * shared-element transition), as view.MainActionFunction's case 7 does. Still to join as they come
 * into the build: the tab colours through view.MainTabSelectedListener, and the
 * storage-permission flow through MainActivityProvider cases 2-8.
 */
class MainActivity : BaseMusicControllerActivity<Any, ActivityMainBinding>(), MainController.MvpView {

    val pagerAdapter: VpAdapterMain by lazy { VpAdapterMain(this) }

    /** Tab title colours as ARGB components ([a, r, g, b]), selected and not. */
    @JvmField
    var colorSelectedArgb = IntArray(4)

    @JvmField
    var colorDefaultArgb = IntArray(4)

    /** False until the first tab selection, which happens while the tabs are set up. */
    @JvmField
    var tabSelectInitialized = false

    /** Set when the videos page comes up without storage permission. */
    @JvmField
    var storageDialogShown = false

    @JvmField
    val mainDrawHolder: Lazy<VhMainDraw> = lazy(LazyThreadSafetyMode.NONE) {
        VhMainDraw(binding.drawerLayout, binding.vsDrawer.inflate())
    }

    /**
     * Read by the videos page: while true, the page shows permissionTip once (clearing the flag)
     * when it finds no storage permission. Set on each start of this screen.
     */
    var needShowPermissionTip = false

    val permissionTip: Toast by lazy(LazyThreadSafetyMode.NONE) {
        Toast.makeText(this, R.string.Please_allow_Music_Player_to_access_videos_on_your_device, Toast.LENGTH_LONG)
    }

    override fun initView() {
        colorSelectedArgb = argbComponents(ContextCompat.getColor(this, R.color.main_tab_selected))
        colorDefaultArgb = argbComponents(ContextCompat.getColor(this, R.color.main_tab_default))
        needShowPermissionTip = true

        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectedPage = position
            }
        })
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(pagerAdapter.titles[position])
            // A tap on a tab switches to its page at once, without the slide.
            tab.view.setOnClickListener(PageSwitchClickListener(this, position))
        }.attach()

        binding.ivEq.root.setOnClickListener {
            EventTracker.log("main_page_click", "equalizer")
            EqMainActivity.start(this)
        }
        binding.ivDrawMenu.setOnClickListener {
            Analytics.logEvent("main_page_click", "drawer")
            mainDrawHolder.value.open()
        }
        binding.tvSearch.setOnClickListener { openSearch() }
    }

    override fun initData() {}

    /**
     * Opens the search screen (as view.MainActionFunction case 7 does), its field, icon, menu icon
     * and background shared with this screen. START_PAGE names the music tab on show; the videos
     * page is none of them, so it is null.
     */
    private fun openSearch() {
        Analytics.logEvent("main_page_click", "search")
        val options = ActivityOptions.makeSceneTransitionAnimation(
            this,
            android.util.Pair<View, String>(binding.root, getString(R.string.transitionNameBg)),
            android.util.Pair<View, String>(binding.ivDrawMenu, getString(R.string.transitionNameLeftTopIcon)),
            android.util.Pair<View, String>(binding.tvSearch, getString(R.string.transitionNameSearchInput)),
            android.util.Pair<View, String>(binding.ivSearch, getString(R.string.transitionNameSearchInputIv)),
        ).toBundle()
        startActivity(Intent(this, SearchActivity::class.java).putExtras(bundleOf("START_PAGE" to null)), options)
    }

    override fun onBackPressed() {
        // An open drawer closes first; the screen itself closes on the next back.
        if (mainDrawHolder.isInitialized() && mainDrawHolder.value.isOpen) {
            mainDrawHolder.value.close()
            return
        }
        super.onBackPressed()
    }

    private fun argbComponents(argb: Int) =
        intArrayOf(argb ushr 24 and 0xff, argb shr 16 and 0xff, argb shr 8 and 0xff, argb and 0xff)

    companion object {
        /** The main page shown last. */
        @JvmField
        var selectedPage = 0
    }
}
