package com.callevex.music.player.mp3.audio.view

import com.callevex.music.player.mp3.audio.databinding.FragmentSettingsBinding

/**
 * One-argument callbacks of several screens in one class; index picks the callback and receiver
 * is the object it acts on.
 * - 21: the settings home page's settingsState observer (receiver: the page's binding): the row of
 *   the page on display (SettingsActivity.PAGE_*, in the rows' order) is marked selected.
 */
class FunctionAdapter(private val receiver: Any, private val index: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            21 -> {
                val binding = receiver as FragmentSettingsBinding
                listOf(binding.tvScanMusic, binding.tvHiddenFiles, binding.tvPlayback, binding.tvAdvanced)
                    .forEachIndexed { row, textView -> textView.isSelected = row == value }
            }
        }
    }
}
