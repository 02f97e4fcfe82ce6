package com.callevex.music.player.mp3.audio.view

import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.settings.SettingsHomeFragment

/**
 * One-argument callbacks of several screens in one class; index picks the callback and receiver
 * is the object it acts on.
 * - 21: SettingsHomeFragment's settingsState observer: the settings screen shows the page the
 *   state names (SettingsActivity.PAGE_*).
 */
class FunctionAdapter(private val receiver: Any, private val index: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            21 -> {
                val fragment = receiver as SettingsHomeFragment
                if (value is Int && fragment.activity != null) {
                    fragment.getHostActivity().showPage(value)
                }
            }
        }
    }
}
