/*
 * Gives typed access to the two required views, an ImageView and a RecyclerView, of the
 * activity_configuration_before_startup layout, whose root is typed as a FrameLayout. Inflating
 * goes through bind, which checks ivPic first and rvAbTestMode second. It throws a
 * NullPointerException naming the first id it cannot find, so a binding is built only when both
 * views exist.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class ActivityConfigurationBeforeStartupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RecyclerView rvAbTestMode;

  private ActivityConfigurationBeforeStartupBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPic, @NonNull RecyclerView rvAbTestMode) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rvAbTestMode = rvAbTestMode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigurationBeforeStartupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigurationBeforeStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the parent only contributes LayoutParams
    // and root stays the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_configuration_before_startup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigurationBeforeStartupBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rv_ab_test_mode;
      RecyclerView rvAbTestMode = ViewBindings.findChildViewById(rootView, id);
      if (rvAbTestMode == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout, matching getRoot's return type; any other
      // type throws ClassCastException here.
      return new ActivityConfigurationBeforeStartupBinding((FrameLayout) rootView, ivPic,
          rvAbTestMode);
    }
    // If rv_ab_test_mode is absent, getResourceName yields a name of the form
    // package:id/rv_ab_test_mode, and that name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
