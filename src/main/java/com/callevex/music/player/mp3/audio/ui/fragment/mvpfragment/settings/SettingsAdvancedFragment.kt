/*
 * Shows the advanced settings page, where each row reflects one permission or the lock-screen
 * playback switch, and tapping a row starts the matching request. Clicks arrive in onClickView,
 * which logs an analytics event and then either asks XXPermissions or opens the system overlay
 * settings; each permission result calls the refresh methods. Those methods read the current grant
 * state and pass it to setGrantedState, which swaps the request button for a success icon. Grants
 * can change while the user is in system settings, so onResume and onHiddenChanged rerun
 * refreshAllStatuses, which also copies the lock-screen flag back from the host activity.
 */
package com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.settings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isGone
import com.basic.withviewbinding.BasicFragment
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.FragmentSettingsAdvancedBinding
import com.callevex.music.player.mp3.audio.ui.activity.controller.SettingsController
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SettingsActivity
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogFloatingPermission
import com.callevex.music.player.mp3.audio.view.Analytics
import com.callevex.music.player.mp3.audio.view.AppComponent
import com.callevex.music.player.mp3.audio.view.FeatureFlags
import com.callevex.music.player.mp3.audio.view.OverlayPermissionNavigator
import com.callevex.music.player.mp3.audio.view.adjustText

class SettingsAdvancedFragment :
    BasicFragment<SettingsActivity, FragmentSettingsAdvancedBinding>() {
    /**
     * Built on first use, so hostActivity() is only called once the fragment is attached.
     * PUBLICATION mode lets concurrent first reads each run the initializer, but all of them get
     * the first stored dialog.
     */
    val permissionPopupLazy = lazy(LazyThreadSafetyMode.PUBLICATION) {
        PopDialogFloatingPermission(hostActivity())
    }

    /**
     * These six row containers are the views whose taps reach onClickView; with no binding, no
     * views are returned.
     */
    override fun getClickableViews(): Array<View>? {
        return binding?.run {
            arrayOf(
                clNotificationControl,
                clLockScreenPlaying,
                clDrawOverOtherApp,
                clLockScreenDisplay,
                clBackgroundPopUp,
                clPlayBackground
            )
        }
    }

    override fun onClickView(v: View) {
        binding?.apply {
            when {
                // Battery optimization exemption: the click is logged and the request made only
                // while it is not yet granted, so tapping an already granted row does nothing.
                v == clPlayBackground -> {
                    if (!XXPermissions.isGranted(
                            AppComponent.getAppContext(),
                            Permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                        )
                    ) {
                        Analytics.logEvent("settings_page_click", "background_play")
                    }
                    val activity = hostActivity()
                    if (!XXPermissions.isGranted(
                            AppComponent.getAppContext(),
                            Permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                        )
                    ) {
                        // The result callback runs whatever the outcome and re-reads both the
                        // background play and notification rows, so their icons match the system
                        // state once the dialog closes.
                        XXPermissions.with(activity)
                            .permission(Permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                            .request { _, _ ->
                                refreshPlayBackgroundStatus()
                                refreshNotificationStatus()
                            }
                    }
                }

                // Lock screen display and background pop-up open the same overlay settings screen
                // and differ only in the logged event name.
                v == clLockScreenDisplay -> {
                    Analytics.logEvent("settings_page_click", "lock_display")
                    OverlayPermissionNavigator.openPermissionSettings(hostActivity())
                }

                v == clBackgroundPopUp -> {
                    Analytics.logEvent("settings_page_click", "background")
                    OverlayPermissionNavigator.openPermissionSettings(hostActivity())
                }

                v == clDrawOverOtherApp -> {
                    if (!XXPermissions.isGranted(AppComponent.getAppContext(), Permission.SYSTEM_ALERT_WINDOW)) {
                        Analytics.logEvent("settings_page_click", "draw_over")
                    }
                    val activity = hostActivity()
                    if (!XXPermissions.isGranted(AppComponent.getAppContext(), Permission.SYSTEM_ALERT_WINDOW)) {
                        XXPermissions.with(activity)
                            .permission(Permission.SYSTEM_ALERT_WINDOW)
                            .request { _, _ ->
                                refreshDrawOverStatus()
                                refreshNotificationStatus()
                            }
                    }
                }

                // The switch is flipped first and rolled back to its old state if the settings
                // presenter has no lock-screen presenter. The final switch state is then stored on
                // the host activity so that refreshAllStatuses can restore it.
                v == clLockScreenPlaying -> {
                    val isOn = switchLockScreenPlaying.isSelected
                    switchLockScreenPlaying.isSelected = !isOn
                    val lockScreenPresenter =
                        (hostActivity().getMvpPresenter() as SettingsController.MvpPresenterImp).lockScreenPresenter
                    if (lockScreenPresenter != null) {
                        lockScreenPresenter.setLockScreenEnabled(!isOn)
                    } else {
                        switchLockScreenPlaying.isSelected = isOn
                    }
                    hostActivity().lockScreenPlayingEnabled = switchLockScreenPlaying.isSelected
                    // The event name comes from the state before the tap and from the overlay
                    // permission. For example, switching on (isOn false) with overlay granted logs
                    // with_permi_on.
                    Analytics.logEvent(
                        "lock_screen_switch",
                        if (XXPermissions.isGranted(
                                AppComponent.getAppContext(),
                                Permission.SYSTEM_ALERT_WINDOW
                            )
                        ) {
                            if (isOn) "with_permi_off" else "with_permi_on"
                        } else {
                            if (isOn) "without_permi_off" else "without_permi_on"
                        }
                    )
                    // Without the overlay permission the permission popup is shown after every
                    // tap, whether the switch went on or off.
                    if (!XXPermissions.isGranted(AppComponent.getAppContext(), Permission.SYSTEM_ALERT_WINDOW)) {
                        Analytics.logEvent("settings_page_click", "lock_screen_on_none")
                        permissionPopupLazy.value.show()
                    } else {
                        if (!isOn) {
                            Analytics.logEvent("settings_page_click", "lock_screen_on")
                        } else {
                            Analytics.logEvent("settings_page_click", "lock_screen_off")
                        }
                    }

                }

                // The tip toast and the notification request happen only while the permission is
                // not granted; the callback refreshes just the notification row.
                v == clNotificationControl -> {
                    if (!XXPermissions.isGranted(AppComponent.getAppContext(), Permission.POST_NOTIFICATIONS)) {
                        Analytics.logEvent("settings_page_click", "notification")
                    }
                    val activity = hostActivity()
                    val toast = Toast.makeText(activity, R.string.request_notification_tip, Toast.LENGTH_SHORT)
                    if (!XXPermissions.isGranted(AppComponent.getAppContext(), Permission.POST_NOTIFICATIONS)) {
                        toast?.show()
                        XXPermissions.with(activity)
                            .permission(Permission.POST_NOTIFICATIONS)
                            .request { _, _ ->
                                refreshNotificationStatus()
                            }
                    }
                }

            }
        }
    }

    override fun initView() {
        // When the flag is set the whole notification group is hidden and its status is not read
        // here.
        if (FeatureFlags.hideNotificationControl) {
            binding?.groupNotificationControl?.isGone = true
        } else {
            binding?.groupNotificationControl?.isGone = false
            refreshNotificationStatus()
        }

        binding?.run {
            tvNotificationControlDetail.adjustText(3, 0f)
            tvPlayBackgroundDetail.adjustText(3, 0f)
            tvRequiredPermissionsExplain.adjustText(3, 0f)

        }
    }

    override fun initData() {
        // The title is set on creation; onHiddenChanged sets it again each time the page is shown,
        // because other settings pages in the same activity set their own title.
        hostActivity().setToolbarTitle(getString(R.string.Advanced_Settings))
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            hostActivity().setToolbarTitle(getString(R.string.Advanced_Settings))
            refreshAllStatuses() // ✅ 只有可见时再刷新
        }
    }

    /**
     * Re-reads every status on return, which covers grants changed in system settings screens
     * opened from this page.
     */
    override fun onResume() {
        super.onResume()
        refreshAllStatuses()
    }

    fun refreshDrawOverStatus() {
        binding?.run {
            val granted =
                XXPermissions.isGranted(AppComponent.getAppContext(), Permission.SYSTEM_ALERT_WINDOW)
            setGrantedState(btnDrawOverOtherApp, ivDrawOverOtherAppSuccess, granted)
        }
    }

    fun refreshPlayBackgroundStatus() {
        binding?.run {
            val granted =
                XXPermissions.isGranted(
                    AppComponent.getAppContext(),
                    Permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                )
            setGrantedState(btnPlayBackground, ivPlayBackgroundSuccess, granted)
        }
    }

    fun refreshNotificationStatus() {
        binding?.run {
            val granted =
                XXPermissions.isGranted(AppComponent.getAppContext(), Permission.POST_NOTIFICATIONS)
            setGrantedState(btnNotificationControl, ivNotificationControlSuccess, granted)
        }
    }

    /**
     * Unlike the other refresh methods, this one also restores the lock-screen switch from
     * lockScreenPlayingEnabled, the value written in the lock-screen click branch.
     */
    fun refreshAllStatuses() {
        binding?.run {
            switchLockScreenPlaying?.isSelected = hostActivity().lockScreenPlayingEnabled
        }
        refreshNotificationStatus()
        refreshDrawOverStatus()
        refreshPlayBackgroundStatus()
    }

    companion object {
        // Shows the success icon when granted, otherwise the request button.
        @JvmStatic
        fun setGrantedState(button: TextView, successIcon: ImageView, granted: Boolean) {
            // INVISIBLE rather than GONE keeps the space of both views in the layout, so the row
            // does not shift when the state flips.
            if (granted) {
                successIcon.visibility = View.VISIBLE
                button.visibility = View.INVISIBLE
            } else {
                successIcon.visibility = View.INVISIBLE
                button.visibility = View.VISIBLE
            }
        }
    }


}
