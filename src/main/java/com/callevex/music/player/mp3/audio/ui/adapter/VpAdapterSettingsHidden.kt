package com.callevex.music.player.mp3.audio.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.callevex.music.player.mp3.audio.mvp.fragment.BaseMvpFragment
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.settings.SettingsHiddenAudioFragment
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.settings.SettingsHiddenVideoFragment

class VpAdapterSettingsHidden(fragmentManager: FragmentManager, lifecycle: Lifecycle): FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Page 0 is hidden audio and page 1 is hidden video. A new fragment is created each time the
     * pager asks for a page, and the list holds the latest one for that page.
     */
    val fragments = arrayListOf<BaseMvpFragment<*, *, *>>(SettingsHiddenAudioFragment(),SettingsHiddenVideoFragment())
    override fun getItemCount(): Int {
        return fragments.size
    }
    override fun createFragment(position: Int): Fragment {
        val fragment: BaseMvpFragment<*, *, *> = if (position == 0) SettingsHiddenAudioFragment() else SettingsHiddenVideoFragment()
        fragments[position] = fragment
        return fragment
    }
}
