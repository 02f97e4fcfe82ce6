/*
 * Binds the item_eq_parameter_scale layout, whose root is itself a LinearSeekBarScaleView with no
 * child views tracked, so the holder keeps only that root.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.eq.view.LinearSeekBarScaleView;

public final class ItemEqParameterScaleBinding implements ViewBinding {
  @NonNull
  private final LinearSeekBarScaleView rootView;

  private ItemEqParameterScaleBinding(@NonNull LinearSeekBarScaleView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearSeekBarScaleView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEqParameterScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEqParameterScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below is used only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_eq_parameter_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEqParameterScaleBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null test on the root is the only check, and
    // there is no missing-id path as in bindings with child views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearSeekBarScaleView.
    return new ItemEqParameterScaleBinding((LinearSeekBarScaleView) rootView);
  }
}
