package com.callevex.music.player.mp3.audio.view;

import android.app.Notification;
import android.app.job.JobInfo;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.WindowInsets;

/** Provides Android API compatibility. */
public abstract class AndroidApiCompat {

  public static void noOp() {}

  /**
   * These wrappers call platform methods that exist only on newer Android releases. Callers must
   * check the SDK level first, since the methods are absent on older devices.
   */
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
    // Corner positions are RoundedCorner constants: 0 is top left, 1 top right, 2 bottom right and
    // 3 bottom left. The result is null when there is no rounded corner.
    return windowInsets.getRoundedCorner(2);
  }

  public static RoundedCorner getBottomLeftCorner(WindowInsets windowInsets) {
    return windowInsets.getRoundedCorner(3);
  }

  public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
    return windowInsets.getRoundedCorner(0);
  }

  public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
    return windowInsets.getRoundedCorner(1);
  }

  public static RoundedCorner getRoundedCornerAt(
      int position, Display display) {
    // The position takes the same 0 to 3 corner constants, and the result is null when the display
    // reports no rounded corner there.
    return display.getRoundedCorner(position);
  }

  public static void setForegroundBehavior(
      Notification.Builder notificationBuilder, int behavior) {
    notificationBuilder.setForegroundServiceBehavior(behavior);
  }

  public static void setJobExpedited(JobInfo.Builder jobInfoBuilder) {
    // Always sets true; nothing here ever clears the expedited flag.
    jobInfoBuilder.setExpedited(true);
  }

  public static void setActionAuthRequired(Notification.Action.Builder action, boolean value) {
    action.setAuthenticationRequired(value);
  }
}
