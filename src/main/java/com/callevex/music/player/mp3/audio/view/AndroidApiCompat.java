/*
 * Each static method except noOp makes one Android framework call or constructor call with its
 * arguments and returns that result, if there is one. The class is abstract and holds no state, so
 * callers use only its static methods. The methods need no particular order, apart from the usual
 * builder flow of creating a builder, setting values on it and then building it.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.content.ClipData;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.print.PrintAttributes;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.ContentInfo;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.WindowInsets;

/** Provides Android API compatibility. */
public abstract class AndroidApiCompat {

  /**
   * The body is empty, so calling it has no effect.
   */
  public static void noOp() {}

  public static void setContentFlags(
      ContentInfo.Builder builder, int flags) {
    builder.setFlags(flags);
  }

  public static void setContentSource(ContentInfo.Builder builder, int source) {
    builder.setSource(source);
  }

  public static void setContentClip(ContentInfo.Builder builder, ClipData clip) {
    builder.setClip(clip);
  }

  public static void setContentLinkUri(ContentInfo.Builder builder, Uri linkUri) {
    builder.setLinkUri(linkUri);
  }

  public static void setContentExtras(ContentInfo.Builder builder, Bundle extras) {
    builder.setExtras(extras);
  }

  public static ContentInfo.Builder newContentInfoBuilderFrom(ContentInfo contentInfo) {
    return new ContentInfo.Builder(contentInfo);
  }

  public static ContentInfo.Builder newContentInfoBuilder(
      ClipData clipData, int source) {
    return new ContentInfo.Builder(clipData, source);
  }

  public static RoundedCorner getBottomRightCorner(WindowInsets windowInsets) {
    // Index 2 matches RoundedCorner.POSITION_BOTTOM_RIGHT, and the framework returns null when
    // that corner is not rounded or is unknown.
    return windowInsets.getRoundedCorner(2);
  }

  public static RoundedCorner getBottomLeftCorner(WindowInsets windowInsets) {
    // Index 3 matches RoundedCorner.POSITION_BOTTOM_LEFT, and the result may be null.
    return windowInsets.getRoundedCorner(3);
  }

  public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
    // Index 0 matches RoundedCorner.POSITION_TOP_LEFT, and the result may be null.
    return windowInsets.getRoundedCorner(0);
  }

  public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
    // Index 1 matches RoundedCorner.POSITION_TOP_RIGHT, and the result may be null.
    return windowInsets.getRoundedCorner(1);
  }

  public static RoundedCorner getRoundedCornerAt(
      int position, Display display) {
    // The position should be one of the RoundedCorner POSITION_ constants (0 to 3), and the
    // display may return null for it.
    return display.getRoundedCorner(position);
  }

  public static void setForegroundBehavior(
      Notification.Builder notificationBuilder, int behavior) {
    notificationBuilder.setForegroundServiceBehavior(behavior);
  }

  public static void setJobExpedited(JobInfo.Builder jobInfoBuilder) {
    // The flag is always set to true, so this method cannot clear it.
    jobInfoBuilder.setExpedited(true);
  }

  public static void setActionAuthRequired(Notification.Action.Builder action, boolean value) {
    action.setAuthenticationRequired(value);
  }

   public static Object getAlarmManager(Context context) {
      // The return type is Object, so callers must cast it, and getSystemService may return null.
      return context.getSystemService(AlarmManager.class);
   }

   public static int checkMediaLocationPermission(Context context) {
      // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the caller's own
      // process.
      return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
   }

   public static Notification.Action.Builder createActionBuilder(Icon icon, CharSequence title, PendingIntent pendingIntent) {
      return new Notification.Action.Builder(icon, title, pendingIntent);
   }

   // The int argument is the end index of the text; the layout width is unbounded.
   public static StaticLayout.Builder obtainStaticLayout(CharSequence source, TextPaint paint, int end) {
      // The text always starts at index 0, so end must lie between 0 and source.length().
      return StaticLayout.Builder.obtain(source, 0, end, paint, Integer.MAX_VALUE);
   }

   public static void setSmallIcon(Notification.Builder style, Icon icon) {
      style.setSmallIcon(icon);
   }

   public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment value) {
      builder.setAlignment(value);
   }

   public static void buildLayout(StaticLayout.Builder builder) {
      // The StaticLayout that build() creates is not returned, so only its side effects on the
      // builder remain.
      builder.build();
   }

   public static Object getPowerManager(Context context) {
      // Like getAlarmManager, this returns a possibly null Object that the caller must cast.
      return context.getSystemService(PowerManager.class);
   }

   public static void setDuplexMode(PrintAttributes.Builder builder, int mode) {
      builder.setDuplexMode(mode);
   }

   public static void allowDefaults(PlaybackParams style) {
      // Changes the passed PlaybackParams in place and returns nothing.
      style.allowDefaults();
   }
}
