/*
 * Gives typed, non-null access to the views of the activity_web layout, whose root is a
 * ConstraintLayout. Both inflate overloads go through bind, which resolves five child ids in a
 * fixed order. bind either builds the binding with all of them or throws a NullPointerException
 * naming the first id it could not find. The binding only holds references; loading pages into
 * webView and updating progressBar are left to the caller.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.StatusBarFitView;
import com.callevex.music.player.mp3.audio.R;

public final class ActivityWebBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView btnBack;

@NonNull
public final ImageView btnShare;

@NonNull
public final ProgressBar progressBar;

@NonNull
public final StatusBarFitView statusBar;

@NonNull
public final WebView webView;

private ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
    @NonNull ImageView btnShare, @NonNull ProgressBar progressBar,
    @NonNull StatusBarFitView statusBar, @NonNull WebView webView) {
  this.rootView = rootView;
  this.btnBack = btnBack;
  this.btnShare = btnShare;
  this.progressBar = progressBar;
  this.statusBar = statusBar;
  this.webView = webView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
  // Convenience overload with a null parent, so the root is returned unattached and without layout
  // parameters from a parent.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.activity_web, parent, false);
  // With attachToParent true, parent must be non-null, because addView is called on it without a
  // check.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityWebBinding bind(@NonNull View rootView) {
  // Leaves the block with the id of the first required view that is missing.
  int id;
  missingId: {
    id = R.id.btn_back;
    ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
    if (btnBack == null) {
      break missingId;
    }

    id = R.id.btn_share;
    ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
    if (btnShare == null) {
      break missingId;
    }

    // Resource ids are shared across the app, so R.id.progressBar and R.id.btn_back also appear in
    // other layouts' bindings. The search covers only views under rootView, so the match comes
    // from this layout.
    id = R.id.progressBar;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      break missingId;
    }

    id = R.id.status_bar;
    StatusBarFitView statusBar = ViewBindings.findChildViewById(rootView, id);
    if (statusBar == null) {
      break missingId;
    }

    id = R.id.web_view;
    WebView webView = ViewBindings.findChildViewById(rootView, id);
    if (webView == null) {
      break missingId;
    }

    // The cast requires a ConstraintLayout root, matching the private field's type. The arguments
    // follow the constructor's parameter order.
    return new ActivityWebBinding((ConstraintLayout) rootView, btnBack, btnShare, progressBar,
        statusBar, webView);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
