/*
 * Wraps the item_eq_parameter layout: a ConstraintLayout root holding a ScaleImageView, a
 * LinearSeekBar, two Space views and a TextView, each reachable as a final field. inflate creates
 * the view tree and passes its root to bind. bind resolves the five ids in order and calls the
 * private constructor only when all are found. The Space views are required like the others, so a
 * layout variant without either spacer fails to bind.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.ScaleImageView;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.eq.view.LinearSeekBar;

public final class ItemEqParameterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScaleImageView ivEqParameterSwitch;

  @NonNull
  public final LinearSeekBar lsbEqParameter;

  @NonNull
  public final Space spaceCenterLab;

  @NonNull
  public final Space spaceSwitchWidth;

  @NonNull
  public final TextView tvEqParameter;

  /**
   * Reached only from bind after every lookup succeeded, so each field is non-null for the life of
   * the instance.
   */
  private ItemEqParameterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScaleImageView ivEqParameterSwitch, @NonNull LinearSeekBar lsbEqParameter,
      @NonNull Space spaceCenterLab, @NonNull Space spaceSwitchWidth,
      @NonNull TextView tvEqParameter) {
    this.rootView = rootView;
    this.ivEqParameterSwitch = ivEqParameterSwitch;
    this.lsbEqParameter = lsbEqParameter;
    this.spaceCenterLab = spaceCenterLab;
    this.spaceSwitchWidth = spaceSwitchWidth;
    this.tvEqParameter = tvEqParameter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEqParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEqParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root instead of parent. The optional attach
    // below keeps bind's input the same in both cases.
    View root = inflater.inflate(R.layout.item_eq_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEqParameterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The order is switch, seek bar, centre space, width space, text. For example, a layout with
    // iv_eq_parameter_switch but no lsb_eq_parameter breaks at the second step, leaving id as
    // R.id.lsb_eq_parameter for the message.
    missingId: {
      id = R.id.iv_eq_parameter_switch;
      ScaleImageView ivEqParameterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivEqParameterSwitch == null) {
        break missingId;
      }

      id = R.id.lsb_eq_parameter;
      LinearSeekBar lsbEqParameter = ViewBindings.findChildViewById(rootView, id);
      if (lsbEqParameter == null) {
        break missingId;
      }

      id = R.id.space_center_lab;
      Space spaceCenterLab = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenterLab == null) {
        break missingId;
      }

      id = R.id.space_switch_width;
      Space spaceSwitchWidth = ViewBindings.findChildViewById(rootView, id);
      if (spaceSwitchWidth == null) {
        break missingId;
      }

      id = R.id.tv_eq_parameter;
      TextView tvEqParameter = ViewBindings.findChildViewById(rootView, id);
      if (tvEqParameter == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemEqParameterBinding((ConstraintLayout) rootView, ivEqParameterSwitch,
          lsbEqParameter, spaceCenterLab, spaceSwitchWidth, tvEqParameter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
