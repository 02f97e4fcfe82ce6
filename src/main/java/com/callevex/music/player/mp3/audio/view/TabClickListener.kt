package com.callevex.music.player.mp3.audio.view

import android.view.View
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.settings.SettingsHiddenFragment

/** A tab of the hidden files page (index 0 audio, 1 video): a tap scrolls the pager to it. */
class TabClickListener(private val fragment: SettingsHiddenFragment, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.selectTab(index, true)
    }
}
