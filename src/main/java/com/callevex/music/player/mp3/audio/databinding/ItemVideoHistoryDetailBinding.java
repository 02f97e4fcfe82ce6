/*
 * Wraps an inflated item_video_history_detail row whose root is the app's SwipeLayout. The fields
 * give direct access to the delete and select images, the thumbnail, the content ConstraintLayout,
 * the progress bar and four text views. inflate loads the layout and passes its root to bind. bind
 * looks up the nine children one at a time. It either builds the binding through the private
 * constructor or throws a NullPointerException naming the first one it could not find.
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
import com.callevex.music.player.mp3.audio.ui.view.SwipeLayout;

/**
 * Binds item_video_history_detail. A watched video of the history screen; swiping it reveals its delete button.
 */
public final class ItemVideoHistoryDetailBinding implements ViewBinding {
  /**
   * Typed as SwipeLayout so getRoot hands callers the swipe container without a cast.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * A ConstraintLayout nested inside the root, held apart from the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; callers go through bind, which ensures none of the nine views is null.
   */
  private ItemVideoHistoryDetailBinding(@NonNull SwipeLayout rootView, @NonNull ImageView ivDelete, @NonNull ImageView ivSelect, @NonNull ImageView ivThumbnail, @NonNull ConstraintLayout layoutContent, @NonNull ProgressBar progressBar, @NonNull TextView tvMemory, @NonNull TextView tvResolution, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivSelect = ivSelect;
    this.ivThumbnail = ivThumbnail;
    this.layoutContent = layoutContent;
    this.progressBar = progressBar;
    this.tvMemory = tvMemory;
    this.tvResolution = tvResolution;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to SwipeLayout.
   */
  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout parameters stay unresolved until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters for that parent
    // without adding it. The add happens below only on request, and with a null parent it throws.
    View root = inflater.inflate(R.layout.item_video_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHistoryDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order; an absent ivDelete stops the binding before any later view
    // is looked for.
    id = R.id.ivDelete;
    ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
    if (ivDelete == null) {
      return missing(rootView, id);
    }

    id = R.id.ivSelect;
    ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
    if (ivSelect == null) {
      return missing(rootView, id);
    }

    id = R.id.ivThumbnail;
    ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
    if (ivThumbnail == null) {
      return missing(rootView, id);
    }

    // Looked up as a ConstraintLayout, so a view of another type under this id fails with
    // ClassCastException.
    id = R.id.layoutContent;
    ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
    if (layoutContent == null) {
      return missing(rootView, id);
    }

    id = R.id.progressBar;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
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

    // The root itself is cast to SwipeLayout; any other root type throws ClassCastException.
    return new ItemVideoHistoryDetailBinding((SwipeLayout) rootView, ivDelete, ivSelect, ivThumbnail, layoutContent, progressBar, tvMemory, tvResolution, tvTime, tvTitle);
  }

  /**
   * Builds a message such as Missing required view with ID: package:id/tvTitle from the resource
   * name and throws; it never returns a binding.
   */
  private static ItemVideoHistoryDetailBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
