/*
 * Gives typed access to the five child views of the activity_web_lyrics layout, whose root is a
 * ConstraintLayout. inflate creates the view tree, and bind collects the children by id in field
 * order. A binding exists only when all five are present; otherwise a NullPointerException names
 * the first absent id. Fields are final and assigned once in the private constructor, so they hold
 * the same view objects for the binding's whole lifetime.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.StatusBarFitView;
import com.callevex.music.player.mp3.audio.R;

public final class ActivityWebLyricsBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView btnBack;

@NonNull
public final ProgressBar progressBar;

/**
 * Looked up with R.id.statusBarSpace, a different id from R.id.status_bar, which the activity_web
 * binding uses for its spacer.
 */
@NonNull
public final StatusBarFitView statusBarSpace;

@NonNull
public final TextView tvTitle;

@NonNull
public final WebView webLyrics;

private ActivityWebLyricsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
    @NonNull ProgressBar progressBar, @NonNull StatusBarFitView statusBarSpace,
    @NonNull TextView tvTitle, @NonNull WebView webLyrics) {
  this.rootView = rootView;
  this.btnBack = btnBack;
  this.progressBar = progressBar;
  this.statusBarSpace = statusBarSpace;
  this.tvTitle = tvTitle;
  this.webLyrics = webLyrics;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityWebLyricsBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityWebLyricsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating without attaching keeps the returned view equal to the layout root, which bind casts
  // to ConstraintLayout. Attaching afterwards requires a non-null parent.
  View root = inflater.inflate(R.layout.activity_web_lyrics, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityWebLyricsBinding bind(@NonNull View rootView) {
  // Leaves the block with the id of the first required view that is missing.
  int id;
  missingId: {
    id = R.id.btn_back;
    ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
    if (btnBack == null) {
      break missingId;
    }

    id = R.id.progressBar;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      break missingId;
    }

    id = R.id.statusBarSpace;
    StatusBarFitView statusBarSpace = ViewBindings.findChildViewById(rootView, id);
    if (statusBarSpace == null) {
      break missingId;
    }

    // R.id.tv_title is also used by other layouts. The lookup is scoped to rootView, so it finds
    // this layout's title.
    id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    id = R.id.web_lyrics;
    WebView webLyrics = ViewBindings.findChildViewById(rootView, id);
    if (webLyrics == null) {
      break missingId;
    }

    // Reached only after all five lookups succeed. The arguments follow the constructor's
    // parameter order.
    return new ActivityWebLyricsBinding((ConstraintLayout) rootView, btnBack, progressBar,
        statusBarSpace, tvTitle, webLyrics);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
