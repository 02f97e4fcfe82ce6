/*
 * Binds layout_custom_toast, whose root must be a ConstraintLayout, to two Guidelines, an
 * ImageView for the icon and a TextView for the message. Views enter either through inflate, which
 * creates the tree and may attach it to a parent, or through bind on a view built elsewhere. bind
 * accepts the tree only when all four children exist; otherwise it throws a NullPointerException
 * naming the first id it could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class LayoutCustomToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are looked up and required like visible views, so removing either one from the
   * layout makes bind throw even though neither draws anything.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivToastIcon;

  @NonNull
  public final TextView tvToastMessage;

  private LayoutCustomToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivToastIcon, @NonNull TextView tvToastMessage) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivToastIcon = ivToastIcon;
    this.tvToastMessage = tvToastMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams; attaching happens below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToastBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks is guideline_end, guideline_start, iv_toast_icon, tv_toast_message. If
    // only the message view is missing, the first three lookups succeed and the exception names
    // tv_toast_message.
    missingId: {
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guideline_end);
      if (guidelineEnd == null) {
        id = R.id.guideline_end;
        break missingId;
      }

      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guideline_start);
      if (guidelineStart == null) {
        id = R.id.guideline_start;
        break missingId;
      }

      ImageView ivToastIcon = ViewBindings.findChildViewById(rootView, R.id.iv_toast_icon);
      if (ivToastIcon == null) {
        id = R.id.iv_toast_icon;
        break missingId;
      }

      TextView tvToastMessage = ViewBindings.findChildViewById(rootView, R.id.tv_toast_message);
      if (tvToastMessage == null) {
        id = R.id.tv_toast_message;
        break missingId;
      }

      // The cast runs after all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutCustomToastBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          ivToastIcon, tvToastMessage);
    }
    // The id is resolved to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
