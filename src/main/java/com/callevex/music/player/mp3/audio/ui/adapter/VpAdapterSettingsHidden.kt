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
     * Page 0 is hidden audio and page 1 is hidden video. Each fragment is created once with the
     * adapter and returned as is for its page.
     */
    val fragments = arrayListOf<BaseMvpFragment<*, *, *>>(SettingsHiddenAudioFragment(),SettingsHiddenVideoFragment())
    override fun getItemCount(): Int {
        return fragments.size
    }
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
