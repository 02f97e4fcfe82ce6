/*
 * Holds the six child views of the item_feedback_image layout and its ConstraintLayout root, among
 * them a ConstraintLayout Group, a helper whose visibility is applied to the views it references.
 * inflate builds the tree and passes the root to bind. bind resolves each id in a fixed order and
 * constructs the holder only when all are found; otherwise it throws, naming the first missing id.
 * Fields are final, so one instance always refers to the same views.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.RadiusImageView;
import com.callevex.music.player.mp3.audio.R;

public final class ItemFeedbackImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  /**
   * A Group draws nothing itself; setting its visibility changes the views it references in the
   * layout.
   */
  @NonNull
  public final Group groupImage;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final View viewMask;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private ItemFeedbackImageBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull Group groupImage, @NonNull ImageView ivAdd, @NonNull ImageView ivDelete,
      @NonNull RadiusImageView ivImage, @NonNull View viewMask) {
    this.rootView = rootView;
    this.bg = bg;
    this.groupImage = groupImage;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the manual addView below attaches
    // it only on request.
    View root = inflater.inflate(R.layout.item_feedback_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run bg, group_image, iv_add, iv_delete, iv_image, view_mask. If iv_delete is
    // missing, the first three succeed, id is left as R.id.iv_delete, and the last two are
    // skipped.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.group_image;
      Group groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RadiusImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemFeedbackImageBinding((ConstraintLayout) rootView, bg, groupImage, ivAdd,
          ivDelete, ivImage, viewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
