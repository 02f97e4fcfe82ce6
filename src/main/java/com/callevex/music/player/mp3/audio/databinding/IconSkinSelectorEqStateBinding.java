/*
 * Wraps the icon_skin_selector_eq_state layout, a FrameLayout with two image views, in an object
 * holding both. inflate creates the views and passes the root to bind. bind requires iv_eq_close
 * before iv_eq_open and throws a NullPointerException naming the first absent id. As in
 * IconSelectorEqStatePlayingTopBinding, iv_eq_close is a SkinTintCompatImageView and iv_eq_open a
 * plain ImageView.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.SkinTintCompatImageView;

public final class IconSkinSelectorEqStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SkinTintCompatImageView ivEqClose;

  @NonNull
  public final ImageView ivEqOpen;

  private IconSkinSelectorEqStateBinding(@NonNull FrameLayout rootView,
      @NonNull SkinTintCompatImageView ivEqClose, @NonNull ImageView ivEqOpen) {
    this.rootView = rootView;
    this.ivEqClose = ivEqClose;
    this.ivEqOpen = ivEqOpen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconSkinSelectorEqStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconSkinSelectorEqStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.icon_skin_selector_eq_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconSkinSelectorEqStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so a layout missing both views reports iv_eq_close.
      id = R.id.iv_eq_close;
      SkinTintCompatImageView ivEqClose = ViewBindings.findChildViewById(rootView, id);
      if (ivEqClose == null) {
        break missingId;
      }

      id = R.id.iv_eq_open;
      ImageView ivEqOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivEqOpen == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws ClassCastException here, after both
      // lookups have passed.
      return new IconSkinSelectorEqStateBinding((FrameLayout) rootView, ivEqClose, ivEqOpen);
    }
    // id holds the failed lookup, resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
