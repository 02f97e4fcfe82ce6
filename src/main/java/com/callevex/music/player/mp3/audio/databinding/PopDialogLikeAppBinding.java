/*
 * Binds the like-app dialog layout: a ConstraintLayout root with two button TextViews, a top
 * ImageView and a title TextView. Both inflate overloads inflate the layout and forward the root
 * to bind, and bind also accepts a view inflated elsewhere. bind looks up the four children in
 * order and returns an instance only when every lookup finds its view. Otherwise it throws a
 * NullPointerException naming the first missing id. The private constructor means bind is the only
 * way to build an instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class PopDialogLikeAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGood;

  @NonNull
  public final TextView btnNotReally;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvTitle;

  private PopDialogLikeAppBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGood,
      @NonNull TextView btnNotReally, @NonNull ImageView ivTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGood = btnGood;
    this.btnNotReally = btnNotReally;
    this.ivTop = ivTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDialogLikeAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the root ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDialogLikeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and attaching happens through addView. So
    // attachToParent true requires a non-null parent, or a NullPointerException is thrown.
    View root = inflater.inflate(R.layout.pop_dialog_like_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDialogLikeAppBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Example: if btn_not_really is missing, btnGood is found, id is set to R.id.btn_not_really,
    // and the break skips the iv_top and tv_title lookups. The error names btn_not_really.
    missingId: {
      id = R.id.btn_good;
      TextView btnGood = ViewBindings.findChildViewById(rootView, id);
      if (btnGood == null) {
        break missingId;
      }

      id = R.id.btn_not_really;
      TextView btnNotReally = ViewBindings.findChildViewById(rootView, id);
      if (btnNotReally == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root of another type throws
      // ClassCastException instead of the missing-view error.
      return new PopDialogLikeAppBinding((ConstraintLayout) rootView, btnGood, btnNotReally, ivTop,
          tvTitle);
    }
    // The id is resolved to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
