/*
 * Binds the layout_top_bar layout to final typed fields: a LinearLayout holding a back image, a
 * title text and two ViewStub placeholders. Both inflate overloads end in bind, which finds each
 * child in a fixed order and throws at the first one missing.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class LayoutTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Once inflated, a ViewStub removes itself from its parent, so this reference then points at a
   * detached stub rather than the content shown in its place.
   */
  @NonNull
  public final ViewStub vsMoreAction;

  @NonNull
  public final ViewStub vsSelectAll;

  private LayoutTopBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle, @NonNull ViewStub vsMoreAction, @NonNull ViewStub vsSelectAll) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.vsMoreAction = vsMoreAction;
    this.vsSelectAll = vsSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call ignores attachToParent, and the addView below honours it, so a null parent
    // with attachToParent true ends in a NullPointerException.
    View root = inflater.inflate(R.layout.layout_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopBarBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching, so a break out of the labeled block leaves the
    // ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vs_more_action;
      ViewStub vsMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (vsMoreAction == null) {
        break missingId;
      }

      id = R.id.vs_select_all;
      ViewStub vsSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (vsSelectAll == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutTopBarBinding((LinearLayout) rootView, ivBack, tvTitle, vsMoreAction,
          vsSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
