/*
 * Wraps the icon_selector_eq_state_playing_top layout, a FrameLayout with two image views, in an
 * object holding both. inflate creates the views and hands the root to bind. bind requires
 * iv_eq_close before iv_eq_open and throws a NullPointerException naming the first absent one.
 * iv_eq_close is a SkinTintCompatImageView, while iv_eq_open is a plain ImageView.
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

public final class IconSelectorEqStatePlayingTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SkinTintCompatImageView ivEqClose;

  @NonNull
  public final ImageView ivEqOpen;

  private IconSelectorEqStatePlayingTopBinding(@NonNull FrameLayout rootView,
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
  public static IconSelectorEqStatePlayingTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconSelectorEqStatePlayingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only resolves layout params; with attachToParent true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.icon_selector_eq_state_playing_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconSelectorEqStatePlayingTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // These ids also appear in IconSkinSelectorEqStateBinding; each lookup searches only within
      // the root passed in, so the two layouts do not interfere.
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

      // A root that is not a FrameLayout throws ClassCastException here, after both views were
      // found.
      return new IconSelectorEqStatePlayingTopBinding((FrameLayout) rootView, ivEqClose,
          ivEqOpen);
    }
    // If both views are absent, only iv_eq_close is named, since its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
