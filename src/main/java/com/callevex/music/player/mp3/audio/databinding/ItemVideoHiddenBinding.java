/*
 * Binds the item_video_hidden layout: a FrameLayout root with one TextView. inflate creates the
 * view, and bind requires tvTitle below the root before building the binding.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.callevex.music.player.mp3.audio.R;

/**
 * Binds item_video_hidden. The "view n hidden videos" row.
 */
public final class ItemVideoHiddenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemVideoHiddenBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHiddenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHiddenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.item_video_hidden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHiddenBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup, tvTitle is the only id missing can ever report.
    if (tvTitle == null) {
      return missing(rootView, id);
    }

    // The root here is a FrameLayout, unlike the ConstraintLayout roots of the other video row
    // bindings; a different root type fails this cast.
    return new ItemVideoHiddenBinding((FrameLayout) rootView, tvTitle);
  }

  /**
   * Always throws NullPointerException; its return type only lets bind use it in a return
   * statement.
   */
  private static ItemVideoHiddenBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
