/*
 * Static helpers that each wrap one Android call: reading the float components of a Color,
 * creating and looking up a notification channel under one fixed id, and turning off Safe Browsing
 * in WebView settings.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.webkit.WebSettings;

public abstract class AndroidCompatUtils {

    public static float getAlpha(final Color color) {
        // In an RGB color model, component 3 is alpha, while 0, 1 and 2 are the ones read by
        // getRed, getGreen and getBlue.
        return color.getComponent(3);
    }

    public static float getBlue(final Color color) {
        return color.getComponent(2);
    }

    /**
     * Uses the same channel id as getFallbackChannel, so a channel created and registered from
     * here is the one that lookup finds.
     */
    public static NotificationChannel createFallbackChannel(final String name) {
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel getFallbackChannel(final NotificationManager notificationManager) {
        // Returns null when no channel with that id has been created yet.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static float getRed(final Color color) {
        return color.getComponent(0);
    }

    public static float getGreen(final Color color) {
        return color.getComponent(1);
    }
    public static void disableSafeBrowsing(final WebSettings settings) {
        settings.setSafeBrowsingEnabled(false);
    }
}
