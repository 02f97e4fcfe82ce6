/*
 * Binds the item_eq_parameter_list_preset layout, whose root is a ScaleFrameLayout holding an
 * ImageView, a Space and a TextView. inflate builds the tree and passes the root to bind. bind
 * checks the three ids in order and constructs the holder only if all exist; otherwise it reports
 * the first missing id.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.ScaleFrameLayout;
import com.callevex.music.player.mp3.audio.R;

public final class ItemEqParameterListPresetBinding implements ViewBinding {
  /**
   * The root is a ScaleFrameLayout, so getRoot returns that type and bind's cast requires it.
   */
  @NonNull
  private final ScaleFrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final TextView tvTitle;

  private ItemEqParameterListPresetBinding(@NonNull ScaleFrameLayout rootView,
      @NonNull ImageView ivIcon, @NonNull Space spaceEnd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.spaceEnd = spaceEnd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScaleFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEqParameterListPresetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEqParameterListPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below so the returned view is always the root that bind
    // expects.
    View root = inflater.inflate(R.layout.item_eq_parameter_list_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEqParameterListPresetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If iv_icon is present but space_end is absent, id stays R.id.space_end and tv_title is never
    // looked up.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.space_end;
      Space spaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceEnd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ScaleFrameLayout.
      return new ItemEqParameterListPresetBinding((ScaleFrameLayout) rootView, ivIcon, spaceEnd,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
