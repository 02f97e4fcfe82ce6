/*
 * Static helpers for notification channels: one tags a Notification.Builder with a channel id, and
 * two build NotificationChannel objects, one with default importance and one with importance
 * chosen by the caller. These platform calls need API 26 or later.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

public abstract class NotificationChannelFactory {
    public static void setChannelId(Notification.Builder builder, String channelId) {
        builder.setChannelId(channelId);
    }

    public static NotificationChannel createDefaultChannel(String channelId, String channelName) {
        return new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createChannel(int importance, CharSequence channelName, String channelId) {
        return new NotificationChannel(channelId, channelName, importance);
    }

    public static void noOp() {
    }
}
