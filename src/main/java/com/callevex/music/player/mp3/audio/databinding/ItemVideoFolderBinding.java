/*
 * Binds the item_video_folder layout: a ConstraintLayout root, a ConstraintLayout Group, two
 * ImageViews and four TextViews, with the numbered pairs ivThumbnail1/tvTime1 and
 * ivThumbnail2/tvTime2. bind looks each view up in field order and hands the first missing id to
 * missing, which throws; only a complete set reaches the constructor. inflate supplies bind with a
 * freshly inflated root.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.callevex.music.player.mp3.audio.R;

/**
 * Binds item_video_folder. A video folder row: its two first videos, its name and its count.
 */
public final class ItemVideoFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group is a ConstraintLayout helper whose visibility is applied to the views it references,
   * so toggling groupVideo2 hides or shows them together.
   */
  @NonNull
  public final Group groupVideo2;

  @NonNull
  public final ImageView ivThumbnail1;

  @NonNull
  public final ImageView ivThumbnail2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTitle;

  private ItemVideoFolderBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupVideo2, @NonNull ImageView ivThumbnail1, @NonNull ImageView ivThumbnail2, @NonNull TextView tvCount, @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupVideo2 = groupVideo2;
    this.ivThumbnail1 = ivThumbnail1;
    this.ivThumbnail2 = ivThumbnail2;
    this.tvCount = tvCount;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params because attachToRoot is false; the view is
    // added to it below only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFolderBinding bind(@NonNull View rootView) {
    int id;
    // groupVideo2 is looked up first, so a layout lacking it is reported under that id even if
    // other views are missing too.
    id = R.id.groupVideo2;
    Group groupVideo2 = ViewBindings.findChildViewById(rootView, id);
    if (groupVideo2 == null) {
      // missing throws, so this return never completes; it only ends the branch for the compiler.
      return missing(rootView, id);
    }

    id = R.id.ivThumbnail1;
    ImageView ivThumbnail1 = ViewBindings.findChildViewById(rootView, id);
    if (ivThumbnail1 == null) {
      return missing(rootView, id);
    }

    id = R.id.ivThumbnail2;
    ImageView ivThumbnail2 = ViewBindings.findChildViewById(rootView, id);
    if (ivThumbnail2 == null) {
      return missing(rootView, id);
    }

    id = R.id.tvCount;
    TextView tvCount = ViewBindings.findChildViewById(rootView, id);
    if (tvCount == null) {
      return missing(rootView, id);
    }

    id = R.id.tvTime1;
    TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
    if (tvTime1 == null) {
      return missing(rootView, id);
    }

    id = R.id.tvTime2;
    TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
    if (tvTime2 == null) {
      return missing(rootView, id);
    }

    id = R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      return missing(rootView, id);
    }

    // The cast requires the inflated root to be a ConstraintLayout; a different root type throws
    // ClassCastException.
    return new ItemVideoFolderBinding((ConstraintLayout) rootView, groupVideo2, ivThumbnail1, ivThumbnail2, tvCount, tvTime1, tvTime2, tvTitle);
  }

  /**
   * Its return type matches bind so it can be used as a return expression; getResourceName gives
   * the id's full name for the message.
   */
  private static ItemVideoFolderBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
