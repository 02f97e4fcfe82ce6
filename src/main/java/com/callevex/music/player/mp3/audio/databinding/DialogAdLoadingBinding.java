/*
 * Binds the dialog_ad_loading layout, a ConstraintLayout root, to a LottieAnimationView field and
 * a TextView field. inflate creates the view tree and bind finds both children by id. If either is
 * missing, bind throws a NullPointerException with that id's resource name instead of returning a
 * binding.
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

public final class DialogAdLoadingBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final LottieAnimationView lavLoading;

@NonNull
public final TextView tvTitle;

private DialogAdLoadingBinding(@NonNull ConstraintLayout rootView,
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
public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent is given, so the caller attaches the root elsewhere, for example by passing
  // getRoot() to a container.
  return inflate(inflater, null, false);
}

@NonNull
public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.dialog_ad_loading, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogAdLoadingBinding bind(@NonNull View rootView) {
  // Leaves the block with the id of the first required view that is missing.
  int id;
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

    // Both lookups have succeeded here. Because lavLoading is looked up before tvTitle,
    // lav_loading is the id reported when both are absent.
    return new DialogAdLoadingBinding((ConstraintLayout) rootView, lavLoading, tvTitle);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
