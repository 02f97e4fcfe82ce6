package com.callevex.music.player.mp3.audio.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MainActivity

/**
 * The pages of the main screen, in tab order, with the title of each tab.
 *
 * The main-screen tab fragments are added here as they come into the build: VideosFragment
 * (title R.string.Videos) is the one the first commit has.
 * TODO(videos tab, J6): fragments.add(VideosFragment()) and titles.add(R.string.Videos).
 */
class VpAdapterMain(activity: MainActivity) : FragmentStateAdapter(activity) {

    val fragments = ArrayList<Fragment>()

    /** String resource of each page's tab title. */
    val titles = ArrayList<Int>()

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
