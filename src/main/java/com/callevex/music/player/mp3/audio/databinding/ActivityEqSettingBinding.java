/*
 * Binds the views of the activity_eq_setting layout, whose root is a LinearLayout, including an
 * included top bar that is exposed as its own LayoutTopBarBinding. bind finds each required id in
 * order, delegates the included layout to LayoutTopBarBinding.bind, and throws a
 * NullPointerException naming the first id it cannot find. inflate creates the tree and then calls
 * bind.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.StatusBarFitView;
import com.callevex.music.player.mp3.audio.R;

public final class ActivityEqSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSwitchVibrationSetting;

  /**
   * A nested binding rather than a view; its root is the view found at R.id.layout_top_bar.
   */
  @NonNull
  public final LayoutTopBarBinding layoutTopBar;

  @NonNull
  public final LinearLayout layoutVibrationSetting;

  @NonNull
  public final RecyclerView rvPresetSettings;

  @NonNull
  public final StatusBarFitView sbfv;

  private ActivityEqSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSwitchVibrationSetting, @NonNull LayoutTopBarBinding layoutTopBar,
      @NonNull LinearLayout layoutVibrationSetting, @NonNull RecyclerView rvPresetSettings,
      @NonNull StatusBarFitView sbfv) {
    this.rootView = rootView;
    this.ivSwitchVibrationSetting = ivSwitchVibrationSetting;
    this.layoutTopBar = layoutTopBar;
    this.layoutVibrationSetting = layoutVibrationSetting;
    this.rvPresetSettings = rvPresetSettings;
    this.sbfv = sbfv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEqSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEqSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the returned view is the layout root; the next step
    // attaches it to parent, which must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_eq_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEqSettingBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Uses the same first-missing-id scheme as the other steps; the included top bar is checked
    // for presence like any other view before it is bound.
    missingId: {
      id = R.id.iv_switch_vibration_setting;
      ImageView ivSwitchVibrationSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchVibrationSetting == null) {
        break missingId;
      }

      id = R.id.layout_top_bar;
      View layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }
      // Because the include is bound at this point, any exception from LayoutTopBarBinding.bind
      // propagates before the later ids are checked. A broken top bar is therefore reported even
      // if, for example, rv_preset_settings is also missing.
      LayoutTopBarBinding binding_layoutTopBar = LayoutTopBarBinding.bind(layoutTopBar);

      id = R.id.layout_vibration_setting;
      LinearLayout layoutVibrationSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutVibrationSetting == null) {
        break missingId;
      }

      id = R.id.rv_preset_settings;
      RecyclerView rvPresetSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvPresetSettings == null) {
        break missingId;
      }

      id = R.id.sbfv;
      StatusBarFitView sbfv = ViewBindings.findChildViewById(rootView, id);
      if (sbfv == null) {
        break missingId;
      }

      // Passes the nested binding rather than the raw layoutTopBar view; the cast assumes the root
      // is a LinearLayout.
      return new ActivityEqSettingBinding((LinearLayout) rootView, ivSwitchVibrationSetting,
          binding_layoutTopBar, layoutVibrationSetting, rvPresetSettings, sbfv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
