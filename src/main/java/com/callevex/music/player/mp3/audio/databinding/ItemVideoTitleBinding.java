/*
 * Binds the item_video_title layout: a ConstraintLayout root holding three ImageViews, a TextView
 * and a plain View. The inflate overloads inflate the layout without attaching it, optionally add
 * it to the parent, then hand the root to bind. bind resolves the five children by ID in a fixed
 * order and fails on the first one that is absent. The fields are final and set once in the
 * private constructor, so a binding always reflects the view tree it was built from.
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

public final class ItemVideoTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final ImageView ivGrid;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewContent;

  private ItemVideoTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFolder,
      @NonNull ImageView ivGrid, @NonNull ImageView ivSort, @NonNull TextView tvTitle,
      @NonNull View viewContent) {
    this.rootView = rootView;
    this.ivFolder = ivFolder;
    this.ivGrid = ivGrid;
    this.ivSort = ivSort;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_title, parent, false);
    // parent must be non-null when attachToParent is true; the single-argument inflate passes
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order iv_folder, iv_grid, iv_sort, tv_title, view_content, and each
    // assigns id first. If, for example, iv_sort is missing, the break leaves id equal to
    // R.id.iv_sort, and the exception names that resource rather than any later one.
    missingId: {
      id = R.id.iv_folder;
      ImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.iv_grid;
      ImageView ivGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivGrid == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_content;
      // view_content is bound as a plain View, so any view type under that ID satisfies the
      // lookup.
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      return new ItemVideoTitleBinding((ConstraintLayout) rootView, ivFolder, ivGrid, ivSort,
          tvTitle, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
