/*
 * Binds the loading dialog layout: a Lottie animation view and a title TextView under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and hand the root to bind,
 * which finds both children and casts the root. If either child is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.callevex.music.player.mp3.audio.R;

public final class PopDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only requires that this animation view exists; this class neither starts nor stops the
   * animation.
   */
  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final TextView tvTitle;

  private PopDialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavLoading, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lavLoading = lavLoading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root has no container layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root its layout params.
    // attachToParent true with a null parent then throws at addView.
    View root = inflater.inflate(R.layout.pop_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDialogLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // lav_loading is checked first. If it is missing, the break skips the tv_title lookup and the
    // error names lav_loading even when both views are absent.
    missingId: {
      id = R.id.lav_loading;
      LottieAnimationView lavLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavLoading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after both lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new PopDialogLoadingBinding((ConstraintLayout) rootView, lavLoading, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
