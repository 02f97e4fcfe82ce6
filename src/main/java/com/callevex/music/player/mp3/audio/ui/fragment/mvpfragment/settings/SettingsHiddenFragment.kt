/*
 * Hosts the hidden audio and hidden video pages in a ViewPager2, with two tab labels kept in step
 * with the pager. selectTab is the single place that marks a tab selected and moves the pager; tab
 * clicks, page swipes and the starting tab from the activity intent all go through it. Page
 * changes are logged as analytics events, except the first one.
 */
package com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.settings

import androidx.viewpager2.widget.ViewPager2
import com.basic.withviewbinding.BasicFragment
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.FragmentSettingsHiddenBinding
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SettingsActivity
import com.callevex.music.player.mp3.audio.ui.adapter.VpAdapterSettingsHidden
import com.callevex.music.player.mp3.audio.view.Analytics
import com.callevex.music.player.mp3.audio.view.TabClickListener

class SettingsHiddenFragment :
    BasicFragment<SettingsActivity, FragmentSettingsHiddenBinding>() {
    /**
     * The first onPageSelected call comes from the initial selection, not from a user action, so
     * it is not logged; every page change after that is.
     */
    var skipNextPageEvent = true

    val adapterLazy = lazy(LazyThreadSafetyMode.NONE) {
        VpAdapterSettingsHidden(childFragmentManager, lifecycle)
    }

    override fun initData() {
        hostActivity().setToolbarTitle(getString(R.string.Hidden_Files))
    }

    override fun initView() {
        binding?.run {
            viewPager.adapter = adapterLazy.value
            // Keeps every other page alive offscreen, so switching tabs does not recreate them;
            // for example, two fragments give a limit of 1.
            viewPager.offscreenPageLimit = adapterLazy.value.fragments.size - 1
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    selectTab(position, true)
                    if (skipNextPageEvent) {
                        skipNextPageEvent = false
                    } else {
                        when (position) {
                            0 -> {
                                Analytics.logEvent("hidden_files_click", "audio_tab")
                            }

                            1 -> {
                                Analytics.logEvent("hidden_files_click", "video_tab")
                            }
                        }
                    }



                }
            })
            tvAudio.setOnClickListener(TabClickListener(this@SettingsHiddenFragment, 0))
            tvVideo.setOnClickListener(TabClickListener(this@SettingsHiddenFragment, 1))
            // The starting tab comes from the hiddenTab intent extra, defaults to audio (0), and
            // is applied without animation.
            selectTab((hostActivity().intent.getIntExtra("hiddenTab", 0)), false)
        }
    }

    fun selectTab(tabIndex: Int, smoothScroll: Boolean) {
        binding?.run {
            tvAudio.isSelected = tabIndex == 0
            tvVideo.isSelected = tabIndex == 1
            viewPager.setCurrentItem(tabIndex, smoothScroll)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            hostActivity().setToolbarTitle(getString(R.string.Hidden_Files))
        }
    }
}
