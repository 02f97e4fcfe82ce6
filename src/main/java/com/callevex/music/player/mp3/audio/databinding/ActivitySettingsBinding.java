/*
 * Gives typed access to every required view of the settings screen layout,
 * R.layout.activity_settings. Both inflate overloads create the view tree and hand its root to
 * bind, and bind can also be called directly on a root that was inflated elsewhere. bind looks up
 * each child by id in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names that id; when all are found it builds the binding through the private
 * constructor. The top bar include is wrapped in its own LayoutTopBarBinding rather than kept as a
 * plain View. The fields are final and set once, so a binding never changes after it is built.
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

import com.basic.withoutbinding.view.StatusBarFitView;
import com.callevex.music.player.mp3.audio.R;

/**
 * Only bind calls the private constructor, and bind does so only after every lookup returned a
 * view, so each public field is non-null for every instance a caller can obtain.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout; bind
   * fills it by casting the view it was given, so the root of the layout must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three btn fields are TextViews, not Button widgets, so any click handling has to be
   * attached by the screen that owns this binding.
   */
  @NonNull
  public final TextView btnDrawOverOtherApp;

  @NonNull
  public final TextView btnNotificationControl;

  @NonNull
  public final TextView btnPlayBackground;

  /**
   * The cl fields hold the ConstraintLayout containers for the individual settings rows; a caller
   * can target a whole row through these, for example for click listeners or visibility, instead
   * of its text and icon children one by one.
   */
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
  public final ConstraintLayout clPauseOnDetach;

  @NonNull
  public final ConstraintLayout clPlayBackground;

  @NonNull
  public final ConstraintLayout clPlayTogether;

  @NonNull
  public final ConstraintLayout clReduceVolume;

  @NonNull
  public final ConstraintLayout clScanMusic;

  /**
   * A ConstraintLayout Group has no drawing of its own; setting its visibility or elevation
   * applies to every view it references, which is set in the layout and cannot be seen from this
   * file.
   */
  @NonNull
  public final Group groupNotificationControl;

  /**
   * The iv fields are plain ImageViews; the ones ending in Success are separate from the matching
   * btn views, so showing one and hiding the other is left to the calling code.
   */
  @NonNull
  public final ImageView ivBackgroundPopUp;

  @NonNull
  public final ImageView ivDrawOverOtherAppSuccess;

  @NonNull
  public final ImageView ivLockScreenDisplay;

  @NonNull
  public final ImageView ivNotificationControlSuccess;

  @NonNull
  public final ImageView ivPlayBackgroundSuccess;

  @NonNull
  public final ImageView ivRequiredPermissionsExplain;

  @NonNull
  public final ImageView ivScanMusic;

  /**
   * Holds a nested binding, not a raw view; reach the top bar's own children through this object's
   * fields rather than by searching this root for their ids.
   */
  @NonNull
  public final LayoutTopBarBinding layoutTopBar;

  /**
   * The six split lines are typed as plain View because the binding needs nothing from them beyond
   * View, whatever widget the layout actually uses.
   */
  @NonNull
  public final View splitLine1;

  @NonNull
  public final View splitLine2;

  @NonNull
  public final View splitLine3;

  @NonNull
  public final View splitLine4;

  @NonNull
  public final View splitLine5;

  @NonNull
  public final View splitLine6;

  /**
   * Typed as the library class StatusBarFitView, so the layout entry for statusBarSpace must be
   * that class or a subclass, or bind will fail with a ClassCastException when assigning the
   * lookup result.
   */
  @NonNull
  public final StatusBarFitView statusBarSpace;

  /**
   * The four switch fields are ImageViews and keep no checked state; whatever on or off look they
   * show comes from the images the calling code sets on them.
   */
  @NonNull
  public final ImageView switchLockScreenPlaying;

  @NonNull
  public final ImageView switchPauseOnDetach;

  @NonNull
  public final ImageView switchPlayTogether;

  @NonNull
  public final ImageView switchReduceVolume;

  /**
   * The tv fields are the labels and detail texts of the rows; the Detail ones are looked up
   * separately from their titles, so each can get its own text or visibility.
   */
  @NonNull
  public final TextView tvBackgroundPopUp;

  @NonNull
  public final TextView tvDrawOverOtherApp;

  @NonNull
  public final TextView tvLockScreenDisplay;

  @NonNull
  public final TextView tvLockScreenPlaying;

  @NonNull
  public final TextView tvNotificationControl;

  @NonNull
  public final TextView tvNotificationControlDetail;

  @NonNull
  public final TextView tvPauseOnDetach;

  @NonNull
  public final TextView tvPlayBackground;

  @NonNull
  public final TextView tvPlayBackgroundDetail;

  @NonNull
  public final TextView tvPlayTogether;

  @NonNull
  public final TextView tvReduceVolume;

  @NonNull
  public final TextView tvRequiredPermissions;

  @NonNull
  public final TextView tvRequiredPermissionsExplain;

  @NonNull
  public final TextView tvScanMusic;

  @NonNull
  public final TextView tvScanMusicDetail;

  /**
   * Takes every view already found and typed by bind; the parameters follow the same order as the
   * fields, and swapping two of the same type would compile but bind the wrong views.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDrawOverOtherApp, @NonNull TextView btnNotificationControl,
      @NonNull TextView btnPlayBackground, @NonNull ConstraintLayout clBackgroundPopUp,
      @NonNull ConstraintLayout clDrawOverOtherApp, @NonNull ConstraintLayout clLockScreenDisplay,
      @NonNull ConstraintLayout clLockScreenPlaying, @NonNull ConstraintLayout clNotificationControl,
      @NonNull ConstraintLayout clPauseOnDetach, @NonNull ConstraintLayout clPlayBackground,
      @NonNull ConstraintLayout clPlayTogether, @NonNull ConstraintLayout clReduceVolume,
      @NonNull ConstraintLayout clScanMusic, @NonNull Group groupNotificationControl,
      @NonNull ImageView ivBackgroundPopUp, @NonNull ImageView ivDrawOverOtherAppSuccess,
      @NonNull ImageView ivLockScreenDisplay, @NonNull ImageView ivNotificationControlSuccess,
      @NonNull ImageView ivPlayBackgroundSuccess, @NonNull ImageView ivRequiredPermissionsExplain,
      @NonNull ImageView ivScanMusic, @NonNull LayoutTopBarBinding layoutTopBar,
      @NonNull View splitLine1, @NonNull View splitLine2, @NonNull View splitLine3,
      @NonNull View splitLine4, @NonNull View splitLine5, @NonNull View splitLine6,
      @NonNull StatusBarFitView statusBarSpace, @NonNull ImageView switchLockScreenPlaying,
      @NonNull ImageView switchPauseOnDetach, @NonNull ImageView switchPlayTogether,
      @NonNull ImageView switchReduceVolume, @NonNull TextView tvBackgroundPopUp,
      @NonNull TextView tvDrawOverOtherApp, @NonNull TextView tvLockScreenDisplay,
      @NonNull TextView tvLockScreenPlaying, @NonNull TextView tvNotificationControl,
      @NonNull TextView tvNotificationControlDetail, @NonNull TextView tvPauseOnDetach,
      @NonNull TextView tvPlayBackground, @NonNull TextView tvPlayBackgroundDetail,
      @NonNull TextView tvPlayTogether, @NonNull TextView tvReduceVolume,
      @NonNull TextView tvRequiredPermissions, @NonNull TextView tvRequiredPermissionsExplain,
      @NonNull TextView tvScanMusic, @NonNull TextView tvScanMusicDetail) {
    // Each assignment only stores a reference; the views still belong to the view tree that bind
    // searched, and this object does not copy or own them.
    this.rootView = rootView;
    this.btnDrawOverOtherApp = btnDrawOverOtherApp;
    this.btnNotificationControl = btnNotificationControl;
    this.btnPlayBackground = btnPlayBackground;
    this.clBackgroundPopUp = clBackgroundPopUp;
    this.clDrawOverOtherApp = clDrawOverOtherApp;
    this.clLockScreenDisplay = clLockScreenDisplay;
    this.clLockScreenPlaying = clLockScreenPlaying;
    this.clNotificationControl = clNotificationControl;
    this.clPauseOnDetach = clPauseOnDetach;
    this.clPlayBackground = clPlayBackground;
    this.clPlayTogether = clPlayTogether;
    this.clReduceVolume = clReduceVolume;
    this.clScanMusic = clScanMusic;
    this.groupNotificationControl = groupNotificationControl;
    this.ivBackgroundPopUp = ivBackgroundPopUp;
    this.ivDrawOverOtherAppSuccess = ivDrawOverOtherAppSuccess;
    this.ivLockScreenDisplay = ivLockScreenDisplay;
    this.ivNotificationControlSuccess = ivNotificationControlSuccess;
    this.ivPlayBackgroundSuccess = ivPlayBackgroundSuccess;
    this.ivRequiredPermissionsExplain = ivRequiredPermissionsExplain;
    this.ivScanMusic = ivScanMusic;
    this.layoutTopBar = layoutTopBar;
    this.splitLine1 = splitLine1;
    this.splitLine2 = splitLine2;
    this.splitLine3 = splitLine3;
    this.splitLine4 = splitLine4;
    this.splitLine5 = splitLine5;
    this.splitLine6 = splitLine6;
    this.statusBarSpace = statusBarSpace;
    this.switchLockScreenPlaying = switchLockScreenPlaying;
    this.switchPauseOnDetach = switchPauseOnDetach;
    this.switchPlayTogether = switchPlayTogether;
    this.switchReduceVolume = switchReduceVolume;
    this.tvBackgroundPopUp = tvBackgroundPopUp;
    this.tvDrawOverOtherApp = tvDrawOverOtherApp;
    this.tvLockScreenDisplay = tvLockScreenDisplay;
    this.tvLockScreenPlaying = tvLockScreenPlaying;
    this.tvNotificationControl = tvNotificationControl;
    this.tvNotificationControlDetail = tvNotificationControlDetail;
    this.tvPauseOnDetach = tvPauseOnDetach;
    this.tvPlayBackground = tvPlayBackground;
    this.tvPlayBackgroundDetail = tvPlayBackgroundDetail;
    this.tvPlayTogether = tvPlayTogether;
    this.tvReduceVolume = tvReduceVolume;
    this.tvRequiredPermissions = tvRequiredPermissions;
    this.tvRequiredPermissionsExplain = tvRequiredPermissionsExplain;
    this.tvScanMusic = tvScanMusic;
    this.tvScanMusicDetail = tvScanMusicDetail;
  }

  /**
   * Required by ViewBinding; a screen typically passes this root to setContentView or returns it
   * as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call, the one bind was given, not a new view.
    return rootView;
  }

  /**
   * Creates the layout with no parent, so the inflater has no parent to take layout parameters
   * from and the root's size comes from its own layout attributes alone.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which keeps the addView branch in the
    // other overload from being reached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false even when the caller asked to attach: the parent,
    // if given, is used only to build suitable layout parameters for the root, and attaching is
    // done as a separate step so the created root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Adding the root here rather than in inflate means bind always receives the layout root
    // itself; had the inflater attached it, inflate would have returned the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the full lookup, so a layout that lacks any required id makes inflate throw as well,
    // after the root may already have been added to the parent.
    return bind(root);
  }

  /**
   * Searches rootView for each required id in the order written below and returns on the first
   * complete pass; rootView must also be a ConstraintLayout because of the cast at the end.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block has two exits: the return at the end when every view was found, or a break
    // from the first failed lookup. Only the break path reaches the code after the block, so the
    // id left in the variable is always the missing one.
    missingId: {
      // Example: if btn_draw_over_other_app is found but btn_notification_control is not, id holds
      // R.id.btn_notification_control when the break happens, and that name is reported even
      // though later views were never looked up.
      id = R.id.btn_draw_over_other_app;
      // findChildViewById infers its return type from the variable it is assigned to, so a view
      // with this id but of a different class causes a ClassCastException here rather than the
      // missing-view error.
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

      id = R.id.cl_pause_on_detach;
      ConstraintLayout clPauseOnDetach = ViewBindings.findChildViewById(rootView, id);
      if (clPauseOnDetach == null) {
        break missingId;
      }

      id = R.id.cl_play_background;
      ConstraintLayout clPlayBackground = ViewBindings.findChildViewById(rootView, id);
      if (clPlayBackground == null) {
        break missingId;
      }

      id = R.id.cl_play_together;
      ConstraintLayout clPlayTogether = ViewBindings.findChildViewById(rootView, id);
      if (clPlayTogether == null) {
        break missingId;
      }

      id = R.id.cl_reduce_volume;
      ConstraintLayout clReduceVolume = ViewBindings.findChildViewById(rootView, id);
      if (clReduceVolume == null) {
        break missingId;
      }

      id = R.id.cl_scan_music;
      ConstraintLayout clScanMusic = ViewBindings.findChildViewById(rootView, id);
      if (clScanMusic == null) {
        break missingId;
      }

      id = R.id.group_notification_control;
      Group groupNotificationControl = ViewBindings.findChildViewById(rootView, id);
      if (groupNotificationControl == null) {
        break missingId;
      }

      id = R.id.iv_background_pop_up;
      ImageView ivBackgroundPopUp = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundPopUp == null) {
        break missingId;
      }

      id = R.id.iv_draw_over_other_app_success;
      ImageView ivDrawOverOtherAppSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawOverOtherAppSuccess == null) {
        break missingId;
      }

      id = R.id.iv_lock_screen_display;
      ImageView ivLockScreenDisplay = ViewBindings.findChildViewById(rootView, id);
      if (ivLockScreenDisplay == null) {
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

      id = R.id.iv_required_permissions_explain;
      ImageView ivRequiredPermissionsExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivRequiredPermissionsExplain == null) {
        break missingId;
      }

      id = R.id.iv_scan_music;
      ImageView ivScanMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivScanMusic == null) {
        break missingId;
      }

      // The include is first found as a plain View, because the nested binding class needs the
      // root view of the included layout, not any particular widget type.
      id = R.id.layout_top_bar;
      View layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before split_line1 and the rest are
      // looked up, so any failure it raises for its own children comes ahead of the checks that
      // follow here.
      LayoutTopBarBinding binding_layoutTopBar = LayoutTopBarBinding.bind(layoutTopBar);

      // Lookups resume in the outer tree after the nested binding is built; the order of checks
      // only decides which missing id is reported first, not the contents of a successful result.
      id = R.id.split_line1;
      View splitLine1 = ViewBindings.findChildViewById(rootView, id);
      if (splitLine1 == null) {
        break missingId;
      }

      id = R.id.split_line2;
      View splitLine2 = ViewBindings.findChildViewById(rootView, id);
      if (splitLine2 == null) {
        break missingId;
      }

      id = R.id.split_line3;
      View splitLine3 = ViewBindings.findChildViewById(rootView, id);
      if (splitLine3 == null) {
        break missingId;
      }

      id = R.id.split_line4;
      View splitLine4 = ViewBindings.findChildViewById(rootView, id);
      if (splitLine4 == null) {
        break missingId;
      }

      id = R.id.split_line5;
      View splitLine5 = ViewBindings.findChildViewById(rootView, id);
      if (splitLine5 == null) {
        break missingId;
      }

      id = R.id.split_line6;
      View splitLine6 = ViewBindings.findChildViewById(rootView, id);
      if (splitLine6 == null) {
        break missingId;
      }

      // This id uses camelCase instead of the snake_case of its neighbours, yet the generated
      // field name comes out the same shape; the layout entry must keep exactly this spelling or
      // the R.id reference will not resolve.
      id = R.id.statusBarSpace;
      StatusBarFitView statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.switch_lock_screen_playing;
      ImageView switchLockScreenPlaying = ViewBindings.findChildViewById(rootView, id);
      if (switchLockScreenPlaying == null) {
        break missingId;
      }

      id = R.id.switch_pause_on_detach;
      ImageView switchPauseOnDetach = ViewBindings.findChildViewById(rootView, id);
      if (switchPauseOnDetach == null) {
        break missingId;
      }

      id = R.id.switch_play_together;
      ImageView switchPlayTogether = ViewBindings.findChildViewById(rootView, id);
      if (switchPlayTogether == null) {
        break missingId;
      }

      id = R.id.switch_reduce_volume;
      ImageView switchReduceVolume = ViewBindings.findChildViewById(rootView, id);
      if (switchReduceVolume == null) {
        break missingId;
      }

      id = R.id.tv_background_pop_up;
      TextView tvBackgroundPopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundPopUp == null) {
        break missingId;
      }

      id = R.id.tv_draw_over_other_app;
      TextView tvDrawOverOtherApp = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawOverOtherApp == null) {
        break missingId;
      }

      id = R.id.tv_lock_screen_display;
      TextView tvLockScreenDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvLockScreenDisplay == null) {
        break missingId;
      }

      id = R.id.tv_lock_screen_playing;
      TextView tvLockScreenPlaying = ViewBindings.findChildViewById(rootView, id);
      if (tvLockScreenPlaying == null) {
        break missingId;
      }

      id = R.id.tv_notification_control;
      TextView tvNotificationControl = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationControl == null) {
        break missingId;
      }

      id = R.id.tv_notification_control_detail;
      TextView tvNotificationControlDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationControlDetail == null) {
        break missingId;
      }

      id = R.id.tv_pause_on_detach;
      TextView tvPauseOnDetach = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseOnDetach == null) {
        break missingId;
      }

      id = R.id.tv_play_background;
      TextView tvPlayBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayBackground == null) {
        break missingId;
      }

      id = R.id.tv_play_background_detail;
      TextView tvPlayBackgroundDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayBackgroundDetail == null) {
        break missingId;
      }

      id = R.id.tv_play_together;
      TextView tvPlayTogether = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTogether == null) {
        break missingId;
      }

      id = R.id.tv_reduce_volume;
      TextView tvReduceVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceVolume == null) {
        break missingId;
      }

      id = R.id.tv_required_permissions;
      TextView tvRequiredPermissions = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredPermissions == null) {
        break missingId;
      }

      id = R.id.tv_required_permissions_explain;
      TextView tvRequiredPermissionsExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredPermissionsExplain == null) {
        break missingId;
      }

      id = R.id.tv_scan_music;
      TextView tvScanMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvScanMusic == null) {
        break missingId;
      }

      // Last of the required lookups; reaching the return below proves that all of them found a
      // view.
      id = R.id.tv_scan_music_detail;
      TextView tvScanMusicDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvScanMusicDetail == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after every child lookup has
      // succeeded, so a root of the wrong type gives a ClassCastException rather than the
      // missing-view message.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, btnDrawOverOtherApp,
          btnNotificationControl, btnPlayBackground, clBackgroundPopUp, clDrawOverOtherApp,
          clLockScreenDisplay, clLockScreenPlaying, clNotificationControl, clPauseOnDetach,
          clPlayBackground, clPlayTogether, clReduceVolume, clScanMusic, groupNotificationControl,
          ivBackgroundPopUp, ivDrawOverOtherAppSuccess, ivLockScreenDisplay,
          ivNotificationControlSuccess, ivPlayBackgroundSuccess, ivRequiredPermissionsExplain,
          ivScanMusic, binding_layoutTopBar, splitLine1, splitLine2, splitLine3, splitLine4,
          splitLine5, splitLine6, statusBarSpace, switchLockScreenPlaying, switchPauseOnDetach,
          switchPlayTogether, switchReduceVolume, tvBackgroundPopUp, tvDrawOverOtherApp,
          tvLockScreenDisplay, tvLockScreenPlaying, tvNotificationControl,
          tvNotificationControlDetail, tvPauseOnDetach, tvPlayBackground, tvPlayBackgroundDetail,
          tvPlayTogether, tvReduceVolume, tvRequiredPermissions, tvRequiredPermissionsExplain,
          tvScanMusic, tvScanMusicDetail);
    }
    // getResourceName yields the full name, for example
    // "com.callevex.music.player.mp3.audio:id/tv_scan_music" when the last lookup failed, so the
    // message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown from bind and propagates to both inflate overloads; callers that
    // want to cope with an incomplete layout must catch it, since nothing here returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
