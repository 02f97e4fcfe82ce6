/*
 * Binds the layout_top_bar_eq layout, whose views are added straight into a caller's container
 * rather than under a root of their own. The only inflate overload therefore requires a parent,
 * inflates into it and binds against that parent, so getRoot returns the container that was passed
 * in. bind then finds three ScaleImageView controls and a LinearLayout beneath that container,
 * stopping at the first one missing.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.ScaleImageView;
import com.callevex.music.player.mp3.audio.R;

public final class LayoutTopBarEqBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ScaleImageView ivBack;

  @NonNull
  public final ScaleImageView ivEqSwitch;

  @NonNull
  public final ScaleImageView ivSet;

  @NonNull
  public final LinearLayout layoutEqMainTopBar;

  private LayoutTopBarEqBinding(@NonNull View rootView, @NonNull ScaleImageView ivBack,
      @NonNull ScaleImageView ivEqSwitch, @NonNull ScaleImageView ivSet,
      @NonNull LinearLayout layoutEqMainTopBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEqSwitch = ivEqSwitch;
    this.ivSet = ivSet;
    this.layoutEqMainTopBar = layoutEqMainTopBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopBarEqBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout contents have nowhere else to live. Checking first
    // gives a clear message before inflate is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent at once, so there is no
    // separate addView step.
    inflater.inflate(R.layout.layout_top_bar_eq, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTopBarEqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ScaleImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_eq_switch;
      ScaleImageView ivEqSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivEqSwitch == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ScaleImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.layout_eq_main_top_bar;
      LinearLayout layoutEqMainTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutEqMainTopBar == null) {
        break missingId;
      }

      // No cast is needed, since the root is kept as a plain View whatever container type the
      // caller used.
      return new LayoutTopBarEqBinding(rootView, ivBack, ivEqSwitch, ivSet, layoutEqMainTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
