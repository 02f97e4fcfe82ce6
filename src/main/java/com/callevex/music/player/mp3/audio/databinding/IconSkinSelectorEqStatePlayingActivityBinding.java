/*
 * Wraps the icon_skin_selector_eq_state_playing_activity layout in typed references to its
 * FrameLayout root and two image views. Both inflate overloads end in bind, the only code that
 * calls the private constructor, so an instance exists only once every view was found. Callers
 * then read the public final fields.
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

/**
 * Binding for the equalizer icon of the now-playing menu: ivEqClose and ivEqOpen are the off and on
 * states.
 */
public final class IconSkinSelectorEqStatePlayingActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SkinTintCompatImageView ivEqClose;

  @NonNull
  public final ImageView ivEqOpen;

  private IconSkinSelectorEqStatePlayingActivityBinding(@NonNull FrameLayout rootView, @NonNull SkinTintCompatImageView ivEqClose, @NonNull ImageView ivEqOpen) {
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
  public static IconSkinSelectorEqStatePlayingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconSkinSelectorEqStatePlayingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params
    // but keeps it detached, so inflate returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.icon_skin_selector_eq_state_playing_activity, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconSkinSelectorEqStatePlayingActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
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

      // Reached only when both lookups succeed; the cast fails with ClassCastException if the root
      // is not a FrameLayout.
      return new IconSkinSelectorEqStatePlayingActivityBinding((FrameLayout) rootView, ivEqClose, ivEqOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
