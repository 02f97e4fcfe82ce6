/*
 * Binds the item_video_grid layout into typed fields: a ConstraintLayout root, two ImageViews,
 * four TextViews and one untyped View. bind searches for each by id below the root, in the same
 * order the fields are declared, and the first absent id goes to missing, which throws. Both
 * inflate forms finish by calling bind on the new root.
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

/**
 * Binds item_video_grid. A video cell of a grid.
 */
public final class ItemVideoGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view class with the viewMore id satisfies the lookup.
   */
  @NonNull
  public final View viewMore;

  private ItemVideoGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore, @NonNull ImageView ivThumbnail, @NonNull TextView tvMemory, @NonNull TextView tvResolution, @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewMore) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivThumbnail = ivThumbnail;
    this.tvMemory = tvMemory;
    this.tvResolution = tvResolution;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, which bind
    // and its cast require.
    View root = inflater.inflate(R.layout.item_video_grid, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must pass a parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoGridBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.ivMore;
    ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
    if (ivMore == null) {
      return missing(rootView, id);
    }

    id = R.id.ivThumbnail;
    ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
    if (ivThumbnail == null) {
      return missing(rootView, id);
    }

    id = R.id.tvMemory;
    TextView tvMemory = ViewBindings.findChildViewById(rootView, id);
    if (tvMemory == null) {
      return missing(rootView, id);
    }

    id = R.id.tvResolution;
    TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
    if (tvResolution == null) {
      return missing(rootView, id);
    }

    id = R.id.tvTime;
    TextView tvTime = ViewBindings.findChildViewById(rootView, id);
    if (tvTime == null) {
      return missing(rootView, id);
    }

    id = R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      return missing(rootView, id);
    }

    // The last lookup; reaching it means the six views before it were all found.
    id = R.id.viewMore;
    View viewMore = ViewBindings.findChildViewById(rootView, id);
    if (viewMore == null) {
      // missing always throws, so this return only marks the end of the branch for the compiler.
      return missing(rootView, id);
    }

    return new ItemVideoGridBinding((ConstraintLayout) rootView, ivMore, ivThumbnail, tvMemory, tvResolution, tvTime, tvTitle, viewMore);
  }

  /**
   * Builds the message from the id's resource name, so a layout without viewMore yields one ending
   * in id/viewMore.
   */
  private static ItemVideoGridBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
