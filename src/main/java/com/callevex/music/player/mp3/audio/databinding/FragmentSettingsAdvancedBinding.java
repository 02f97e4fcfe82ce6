/*
 * Wraps the fragment_settings_advanced layout and gives typed access to its seventeen views with
 * ids. inflate builds the view tree, optionally adds it to a parent and calls bind. bind finds
 * every view by id, stops at the first one it cannot find, and only then calls the private
 * constructor. Every field of a built instance is therefore non-null.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

/**
 * The advanced settings page: the permissions the player works better with, each row showing
 * whether it is granted, and the lock-screen player switch.
 */
public final class FragmentSettingsAdvancedBinding implements ViewBinding {
  /**
   * The root of the inflated layout, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDrawOverOtherApp;

  @NonNull
  public final TextView btnNotificationControl;

  @NonNull
  public final TextView btnPlayBackground;

  @NonNull
  public final ConstraintLayout clBackgroundPopUp;

  @NonNull
  public final ConstraintLayout clDrawOverOtherApp;

  @NonNull
  public final ConstraintLayout clLockScreenDisplay;

  @NonNull
  public final ConstraintLayout clLockScreenPlaying;

  @NonNull
  public final ConstraintLayout clNotificationControl;

  @NonNull
  public final ConstraintLayout clPlayBackground;

  /**
   * A ConstraintLayout Group, so setting its visibility also changes the visibility of the views
   * it references.
   */
  @NonNull
  public final Group groupNotificationControl;

  @NonNull
  public final ImageView ivDrawOverOtherAppSuccess;

  @NonNull
  public final ImageView ivNotificationControlSuccess;

  @NonNull
  public final ImageView ivPlayBackgroundSuccess;

  /**
   * Looked up as an ImageView rather than a switch widget, so it keeps no checked state of its
   * own; whatever on or off look it has comes from what the caller sets on it.
   */
  @NonNull
  public final ImageView switchLockScreenPlaying;

  @NonNull
  public final TextView tvNotificationControlDetail;

  @NonNull
  public final TextView tvPlayBackgroundDetail;

  @NonNull
  public final TextView tvRequiredPermissionsExplain;

  /**
   * Private, so bind is the only way in, and it calls this only after all seventeen lookups have
   * returned non-null views.
   */
  private FragmentSettingsAdvancedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDrawOverOtherApp, @NonNull TextView btnNotificationControl, @NonNull TextView btnPlayBackground, @NonNull ConstraintLayout clBackgroundPopUp, @NonNull ConstraintLayout clDrawOverOtherApp, @NonNull ConstraintLayout clLockScreenDisplay, @NonNull ConstraintLayout clLockScreenPlaying, @NonNull ConstraintLayout clNotificationControl, @NonNull ConstraintLayout clPlayBackground, @NonNull Group groupNotificationControl, @NonNull ImageView ivDrawOverOtherAppSuccess, @NonNull ImageView ivNotificationControlSuccess, @NonNull ImageView ivPlayBackgroundSuccess, @NonNull ImageView switchLockScreenPlaying, @NonNull TextView tvNotificationControlDetail, @NonNull TextView tvPlayBackgroundDetail, @NonNull TextView tvRequiredPermissionsExplain) {
    this.rootView = rootView;
    this.btnDrawOverOtherApp = btnDrawOverOtherApp;
    this.btnNotificationControl = btnNotificationControl;
    this.btnPlayBackground = btnPlayBackground;
    this.clBackgroundPopUp = clBackgroundPopUp;
    this.clDrawOverOtherApp = clDrawOverOtherApp;
    this.clLockScreenDisplay = clLockScreenDisplay;
    this.clLockScreenPlaying = clLockScreenPlaying;
    this.clNotificationControl = clNotificationControl;
    this.clPlayBackground = clPlayBackground;
    this.groupNotificationControl = groupNotificationControl;
    this.ivDrawOverOtherAppSuccess = ivDrawOverOtherAppSuccess;
    this.ivNotificationControlSuccess = ivNotificationControlSuccess;
    this.ivPlayBackgroundSuccess = ivPlayBackgroundSuccess;
    this.switchLockScreenPlaying = switchLockScreenPlaying;
    this.tvNotificationControlDetail = tvNotificationControlDetail;
    this.tvPlayBackgroundDetail = tvPlayBackgroundDetail;
    this.tvRequiredPermissionsExplain = tvRequiredPermissionsExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent is used for layout params and nothing is
   * attached.
   */
  @NonNull
  public static FragmentSettingsAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this call return the layout's own root, which bind
    // expects, even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_settings_advanced, parent, false);
    // The view is added here by hand, after inflating, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view with an id below rootView; the first one missing aborts the bind. */
  @NonNull
  public static FragmentSettingsAdvancedBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found,
    // which the message below reports.
    int id;
    // Each failed lookup breaks out of this block; only the return at its end leaves the method
    // normally.
    missingId: {
      // Views are looked up in the alphabetical order of their ids, so the id reported is the
      // first missing one in that order.
      id = R.id.btn_draw_over_other_app;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when no view has the id.
      TextView btnDrawOverOtherApp = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawOverOtherApp == null) {
        break missingId;
      }

      id = R.id.btn_notification_control;
      TextView btnNotificationControl = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationControl == null) {
        break missingId;
      }

      id = R.id.btn_play_background;
      TextView btnPlayBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayBackground == null) {
        break missingId;
      }

      id = R.id.cl_background_pop_up;
      ConstraintLayout clBackgroundPopUp = ViewBindings.findChildViewById(rootView, id);
      if (clBackgroundPopUp == null) {
        break missingId;
      }

      id = R.id.cl_draw_over_other_app;
      ConstraintLayout clDrawOverOtherApp = ViewBindings.findChildViewById(rootView, id);
      if (clDrawOverOtherApp == null) {
        break missingId;
      }

      id = R.id.cl_lock_screen_display;
      ConstraintLayout clLockScreenDisplay = ViewBindings.findChildViewById(rootView, id);
      if (clLockScreenDisplay == null) {
        break missingId;
      }

      id = R.id.cl_lock_screen_playing;
      ConstraintLayout clLockScreenPlaying = ViewBindings.findChildViewById(rootView, id);
      if (clLockScreenPlaying == null) {
        break missingId;
      }

      id = R.id.cl_notification_control;
      ConstraintLayout clNotificationControl = ViewBindings.findChildViewById(rootView, id);
      if (clNotificationControl == null) {
        break missingId;
      }

      id = R.id.cl_play_background;
      ConstraintLayout clPlayBackground = ViewBindings.findChildViewById(rootView, id);
      if (clPlayBackground == null) {
        break missingId;
      }

      // Found as a Group; a view of another class under this id would fail the cast when assigned.
      id = R.id.group_notification_control;
      Group groupNotificationControl = ViewBindings.findChildViewById(rootView, id);
      if (groupNotificationControl == null) {
        break missingId;
      }

      id = R.id.iv_draw_over_other_app_success;
      ImageView ivDrawOverOtherAppSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawOverOtherAppSuccess == null) {
        break missingId;
      }

      id = R.id.iv_notification_control_success;
      ImageView ivNotificationControlSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationControlSuccess == null) {
        break missingId;
      }

      id = R.id.iv_play_background_success;
      ImageView ivPlayBackgroundSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBackgroundSuccess == null) {
        break missingId;
      }

      // For example, if only tv_play_background_detail were absent, all fourteen lookups up to
      // this one and the next one succeed, and the sixteenth breaks out with id left as
      // R.id.tv_play_background_detail.
      id = R.id.switch_lock_screen_playing;
      ImageView switchLockScreenPlaying = ViewBindings.findChildViewById(rootView, id);
      if (switchLockScreenPlaying == null) {
        break missingId;
      }

      id = R.id.tv_notification_control_detail;
      TextView tvNotificationControlDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationControlDetail == null) {
        break missingId;
      }

      id = R.id.tv_play_background_detail;
      TextView tvPlayBackgroundDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayBackgroundDetail == null) {
        break missingId;
      }

      id = R.id.tv_required_permissions_explain;
      TextView tvRequiredPermissionsExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredPermissionsExplain == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout whose root is another type fails
      // with ClassCastException even when every child was found.
      return new FragmentSettingsAdvancedBinding((ConstraintLayout) rootView, btnDrawOverOtherApp, btnNotificationControl, btnPlayBackground, clBackgroundPopUp, clDrawOverOtherApp, clLockScreenDisplay, clLockScreenPlaying, clNotificationControl, clPlayBackground, groupNotificationControl, ivDrawOverOtherAppSuccess, ivNotificationControlSuccess, ivPlayBackgroundSuccess, switchLockScreenPlaying, tvNotificationControlDetail, tvPlayBackgroundDetail, tvRequiredPermissionsExplain);
    }
    // getResourceName turns the number back into a readable name of the form package:id/entry,
    // such as one ending in id/tv_play_background_detail.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers see the missing id in the message
    // without having to declare a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
