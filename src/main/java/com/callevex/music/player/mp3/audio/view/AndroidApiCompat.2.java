package com.callevex.music.player.mp3.audio.view;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.media.PlaybackParams;
import android.os.PowerManager;
import android.print.PrintAttributes;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Each method wraps a platform call that exists only from API level 23, so callers must check the
 * API level before using them.
 */
public abstract class AndroidApiCompat {
   public static Object getAlarmManager(Context context) {
      // Returned as Object, so the caller casts it. May be null if the service is not available.
      return context.getSystemService(AlarmManager.class);
   }

   public static int checkMediaLocationPermission(Context context) {
      // Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
      return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
   }

   public static Notification.Action.Builder createActionBuilder(Icon icon, CharSequence title, PendingIntent pendingIntent) {
      return new Notification.Action.Builder(icon, title, pendingIntent);
   }

   // The int argument is the end index of the text; the layout width is unbounded.
   public static StaticLayout.Builder obtainStaticLayout(CharSequence source, TextPaint paint, int end) {
      return StaticLayout.Builder.obtain(source, 0, end, paint, Integer.MAX_VALUE);
   }

   public static void setSmallIcon(Notification.Builder style, Icon icon) {
      style.setSmallIcon(icon);
   }

   public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment value) {
      builder.setAlignment(value);
   }

   public static void buildLayout(StaticLayout.Builder builder) {
      builder.build();
   }

   public static Object getPowerManager(Context context) {
      return context.getSystemService(PowerManager.class);
   }

   public static void setDuplexMode(PrintAttributes.Builder builder, int mode) {
      builder.setDuplexMode(mode);
   }

   public static void allowDefaults(PlaybackParams style) {
      style.allowDefaults();
   }
}
