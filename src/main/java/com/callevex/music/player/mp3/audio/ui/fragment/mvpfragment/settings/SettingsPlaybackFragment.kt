/*
 * Shows three playback toggles and keeps each switch in step with where its value is stored.
 * Play-together and reduce-volume are read from and written to AppSettings. Pause-on-detach is
 * read from the host activity's pauseOnDetach field and written through the activity presenter's
 * model. Clicking a row layout flips its switch, stores the new value and logs an on or off
 * analytics event. The title and the pause-on-detach switch are refreshed both in updateTitle and
 * whenever the fragment is shown again.
 */
package com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.settings

import android.view.View
import com.basic.withviewbinding.BasicFragment
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.FragmentSettingsPlaybackBinding
import com.callevex.music.player.mp3.audio.ui.activity.controller.SettingsController
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SettingsActivity
import com.callevex.music.player.mp3.audio.view.AppSettings
import com.callevex.music.player.mp3.audio.view.Analytics
import com.callevex.music.player.mp3.audio.view.setSpan

class SettingsPlaybackFragment : BasicFragment<SettingsActivity,FragmentSettingsPlaybackBinding>() {

    override fun initViews() {
        binding?.run {
            tvPlayTogether.setSpan(3, 0f)
            tvReduceVolume.setSpan(3, 0f)
            // Only the AppSettings toggles are set here; the pause-on-detach switch gets its state
            // in updateTitle and onHiddenChanged.
            switchPlayTogether.isSelected = AppSettings.playTogether.isEnabled()
            switchReduceVolume.isSelected = AppSettings.reduceVolume.isEnabled()
        }
    }

    override fun updateTitle() {
        val activity = getHostActivity()
        activity.setTitleText(activity.getString(R.string.Playback_Settings))
        binding?.run {
            switchPauseOnDetach?.isSelected = activity.pauseOnDetach
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            val activity = getHostActivity()
            activity.setTitleText(activity.getString(R.string.Playback_Settings))
            binding?.run {
                switchPauseOnDetach?.isSelected = activity.pauseOnDetach
            }

        }
    }

    /**
     * binding?.run yields null when the binding is gone, so no views are listed then.
     */
    override fun getClickableViews() = binding?.run { arrayOf(clPauseOnDetach,clPlayTogether,clReduceVolume) }

    override fun onClickView(view: View) {
        binding?.run {
            if(view==clPauseOnDetach) {
                // The switch flips first, and the model check below decides whether the change
                // stays or is undone.
                switchPauseOnDetach.isSelected = !switchPauseOnDetach.isSelected
                val activity = getHostActivity()
                val selected = switchPauseOnDetach.isSelected
                // The cast requires the activity's presenter to be
                // SettingsController.MvpPresenterImp; any other type throws ClassCastException.
                val model = (activity.getPresenter() as SettingsController.MvpPresenterImp).model
                if(model != null) {
                    model.setPauseOnDetach(selected)
                } else {
                    // nothing to apply the change to, so the switch goes back
                    switchPauseOnDetach.isSelected = !switchPauseOnDetach.isSelected
                }
                // The activity field copies the switch after any revert, so with a null model both
                // keep their old value, e.g. off stays off.
                getHostActivity().pauseOnDetach = switchPauseOnDetach.isSelected
                // The logged state is the final one, so a reverted click logs the unchanged value.
                Analytics.logEvent("settings_page_click",if(switchPauseOnDetach.isSelected) "pause_ondetach_on" else "pause_ondetach_off")
            } else if(view==clPlayTogether){
                AppSettings.playTogether.let {
                    switchPlayTogether.isSelected = !switchPlayTogether.isSelected
                    if(switchPlayTogether.isSelected) {
                        Analytics.logEvent("settings_page_click", "play_together_on")
                    } else {
                        Analytics.logEvent("settings_page_click", "play_together_off")
                    }
                    // The stored value always equals the switch state shown, and the event is
                    // logged just before the value is stored.
                    it.setEnabled(switchPlayTogether.isSelected)
                }

            }else if(view==clReduceVolume){
                AppSettings.reduceVolume.let{
                    switchReduceVolume.isSelected = !switchReduceVolume.isSelected
                    if (switchReduceVolume.isSelected) {
                        Analytics.logEvent("settings_page_click", "reduce_volume_on")
                    } else {
                        Analytics.logEvent("settings_page_click", "reduce_volume_off")
                    }
                    it.setEnabled(switchReduceVolume.isSelected)
                }
            }
        }
    }
}
