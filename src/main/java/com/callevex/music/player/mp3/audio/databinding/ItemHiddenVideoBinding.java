/*
 * Binds the item_hidden_video layout to typed fields: a ConstraintLayout root, an ImageView, a
 * ProgressBar and five TextViews. inflate creates the hierarchy and passes its root to bind; bind
 * finds each child by id in a fixed order, stops at the first one not present, and builds the
 * binding only when all seven exist. The resulting object holds only references and keeps no other
 * state.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

/**
 * A row of the hidden videos list: thumbnail with duration and watched progress, name, resolution
 * and size, and the button that shows the video again.
 */
public final class ItemHiddenVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the order of the lookups in bind, which is alphabetical by id.
   */
  private ItemHiddenVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivThumbnail, @NonNull ProgressBar progressBar, @NonNull TextView tvMemory, @NonNull TextView tvResolution, @NonNull TextView tvShow, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.progressBar = progressBar;
    this.tvMemory = tvMemory;
    this.tvResolution = tvResolution;
    this.tvShow = tvShow;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHiddenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHiddenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hidden_video, parent, false);
    if (attachToParent) {
      // parent is declared nullable, but this line needs it non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view with an id below rootView; the first one missing aborts the bind. */
  @NonNull
  public static ItemHiddenVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first of seven lookups; whichever fails first decides the reported id, so a layout
      // missing both iv_thumbnail and tv_time reports only iv_thumbnail.
      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_memory;
      TextView tvMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.tv_resolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all seven views were found; the root must be a ConstraintLayout for the
      // cast.
      return new ItemHiddenVideoBinding((ConstraintLayout) rootView, ivThumbnail, progressBar, tvMemory, tvResolution, tvShow, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name, for example ending in
    // id/tv_resolution when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
