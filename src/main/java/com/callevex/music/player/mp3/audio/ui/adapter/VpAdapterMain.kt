package com.callevex.music.player.mp3.audio.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MainActivity
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.VideosFragment

/**
 * The pages of the main screen, in tab order, with the title of each tab.
 */
class VpAdapterMain(activity: MainActivity) : FragmentStateAdapter(activity) {

    val fragments = ArrayList<Fragment>()

    /** String resource of each page's tab title. */
    val titles = ArrayList<Int>()

    init {
        fragments.add(VideosFragment())
        titles.add(R.string.Videos)
    }

    override fun getItemCount(): Int = fragments.size

    /** The pager gets a new fragment each time it asks for a page; the list holds the latest one. */
    override fun createFragment(position: Int): Fragment = VideosFragment().also { fragments[position] = it }
}
