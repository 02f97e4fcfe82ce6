/*
 * Binds layout_action_more_select_item, whose root must be a LinearLayout, to its ImageView
 * iv_icon and TextView tv_title. Callers either inflate the layout, with or without attaching it
 * to a parent, or bind a view inflated elsewhere; both paths run the same lookup in bind. The
 * binding is built only when both children exist, and otherwise an exception names the first id
 * that could not be found.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class LayoutActionMoreSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private LayoutActionMoreSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionMoreSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionMoreSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; attaching happens below when
    // attachToParent is true, and then a null parent would throw.
    View root = inflater.inflate(R.layout.layout_action_more_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionMoreSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, iv_icon then tv_title, and the first failure ends the search:
    // if both are missing, only iv_icon is reported.
    missingId: {
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        id = R.id.iv_icon;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The cast runs only after both children are found; a root of any type other than
      // LinearLayout throws ClassCastException here.
      return new LayoutActionMoreSelectItemBinding((LinearLayout) rootView, ivIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
