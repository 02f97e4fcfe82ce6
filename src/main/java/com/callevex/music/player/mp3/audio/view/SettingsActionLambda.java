/*
 * Callback for the settings screen that picks one of four behaviors by action code. The first
 * three refresh a setting's state and log an analytics event, and any other code builds a
 * floating-window permission popup.
 */
package com.callevex.music.player.mp3.audio.view;

import android.widget.Toast;

import com.hjq.permissions.XXPermissions;
import com.callevex.music.player.mp3.audio.App;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SettingsActivity;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogFloatingWindowPermission;

public final class SettingsActionLambda extends LambdaBase implements Invokable {
    public final SettingsActivity $this_run;
    /**
     * 0 is notifications, 1 is overlay, 2 is background play, and any other value gives the popup.
     */
    public final int action;

    public SettingsActionLambda(SettingsActivity settingsActivity, int i) {
        super(0);
        this.action = i;
        this.$this_run = settingsActivity;
    }

    @Override // com.callevex.music.player.mp3.audio.view.Invokable
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        SettingsActivity settingsActivity = this.$this_run;
        switch (this.action) {
            case 0:
                settingsActivity.refreshNotificationState();
                Toast toast = App.toast;
                // The event is logged only if the permission is now granted, so a denial still
                // refreshes the view but records nothing.
                if (XXPermissions.isGranted(MusicLibrary.getApp(), "android.permission.POST_NOTIFICATIONS")) {
                    AnalyticsLogger.logEvent("settings_page_click", "notification_done");
                }
                return unitValue;
            case 1:
                settingsActivity.refreshOverlayState();
                Toast toast2 = App.toast;
                if (XXPermissions.isGranted(MusicLibrary.getApp(), "android.permission.SYSTEM_ALERT_WINDOW")) {
                    AnalyticsLogger.logEvent("settings_page_click", "draw_over_done");
                }
                return unitValue;
            case 2:
                // Unlike the permission cases, this event is logged unconditionally and before the
                // refresh.
                AnalyticsLogger.logEvent("settings_page_click", "background_play_done");
                settingsActivity.refreshBackgroundPlayState();
                return unitValue;
            default:
                ParameterChecks.checkNotNull(settingsActivity, "mActivity");
                final PopDialogFloatingWindowPermission popDialogFloatingWindowPermission = new PopDialogFloatingWindowPermission(settingsActivity);
                popDialogFloatingWindowPermission.confirmAction = new ActivityActionLambda(settingsActivity, 15);
                // This branch returns the popup instead of UnitValue, so the result's type depends
                // on the action. The popup's confirm action is a separate activity callback with
                // code 15.
                return popDialogFloatingWindowPermission;
        }
    }
}
