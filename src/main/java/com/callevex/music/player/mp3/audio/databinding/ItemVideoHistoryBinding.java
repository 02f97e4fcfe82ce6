/*
 * Wraps an inflated item_video_history row: a thumbnail image, a progress bar and a time label.
 * inflate loads the layout, optionally adds it to the parent and passes the root to bind. bind
 * finds the three children by id in the order ivThumbnail, progressBar, tvTime, and the private
 * constructor stores them. If the root lacks any of them, bind throws a NullPointerException
 * naming the first missing id instead of returning a binding.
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
 * Binds item_video_history. A video of the watch-history row.
 */
public final class ItemVideoHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after each view has been found non-null.
   */
  private ItemVideoHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivThumbnail, @NonNull ProgressBar progressBar, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.progressBar = progressBar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Loads with no parent, so the root's layout attributes are not turned into layout parameters
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_history, parent, false);
    // addView comes after inflating with attachToRoot false, so a true flag needs a non-null
    // parent; a null one makes this line throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id currently being looked up, so missing can report the one that failed.
    id = R.id.ivThumbnail;
    ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
    if (ivThumbnail == null) {
      return missing(rootView, id);
    }

    id = R.id.progressBar;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      return missing(rootView, id);
    }

    id = R.id.tvTime;
    TextView tvTime = ViewBindings.findChildViewById(rootView, id);
    if (tvTime == null) {
      return missing(rootView, id);
    }

    // Casting fails with ClassCastException if the layout's root is another type.
    return new ItemVideoHistoryBinding((ConstraintLayout) rootView, ivThumbnail, progressBar, tvTime);
  }

  /**
   * Turns the id into its resource name and always ends with an exception. getResourceName throws
   * Resources.NotFoundException for an id the resources do not know.
   */
  private static ItemVideoHistoryBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
