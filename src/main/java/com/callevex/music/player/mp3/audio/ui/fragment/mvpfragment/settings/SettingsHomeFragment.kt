/*
 * Shows the settings home screen by giving four entry rows a FragmentClickListener each and
 * observing the host activity's settingsState through a FunctionAdapter. It also keeps the
 * activity title set to the Settings string.
 */
package com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.settings

import com.basic.withviewbinding.BasicFragment
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.FragmentSettingsBinding
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SettingsActivity
import com.callevex.music.player.mp3.audio.view.FragmentClickListener
import com.callevex.music.player.mp3.audio.view.FunctionAdapter
import com.callevex.music.player.mp3.audio.view.LiveDataObserver

class SettingsHomeFragment : BasicFragment<SettingsActivity,FragmentSettingsBinding>() {

    override fun initViews() {
        binding?.apply {
            // the index tells the listener which settings entry was tapped
            listOf(tvScanMusic,tvHiddenFiles,tvPlayback,tvAdvanced).forEachIndexed { index, textView ->
                textView.setOnClickListener(FragmentClickListener(this@SettingsHomeFragment, index))
            }

            // The observer is bound to the host activity's lifecycle, not the fragment's, so it
            // stays active for as long as the activity lives.
            getHostActivity().settingsState.observe(getHostActivity(), LiveDataObserver(FunctionAdapter(this, 21)))

        }
    }

    override fun updateTitle() {
        getHostActivity().setTitleText(getString(R.string.Settings))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A fragment brought back with show() receives onHiddenChanged(false), so the title is set
        // here as well as in updateTitle.
        if(!hidden) {
            getHostActivity().setTitleText(getString(R.string.Settings))
        }
    }
}
