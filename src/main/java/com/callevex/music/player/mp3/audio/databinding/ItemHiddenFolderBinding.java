/*
 * Binds the item_hidden_folder layout: a ConstraintLayout root and three TextViews. Callers get an
 * instance either by inflating the layout or by passing an existing root to bind; both paths run
 * the same three lookups, and the first missing view ends the bind with a NullPointerException
 * naming it.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

/**
 * A row of the hidden audio list: the folder's name and path, and the button that shows it again.
 */
public final class ItemHiddenFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvShow;

  /**
   * Private so an instance can come only from bind, after all three TextViews were found.
   */
  private ItemHiddenFolderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName, @NonNull TextView tvPath, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPath = tvPath;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHiddenFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHiddenFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root stays detached until the check below adds it.
    View root = inflater.inflate(R.layout.item_hidden_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view with an id below rootView; the first one missing aborts the bind. */
  @NonNull
  public static ItemHiddenFolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order tv_name, tv_path, tv_show; each assigns id before searching so
      // the error path knows which one failed.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      return new ItemHiddenFolderBinding((ConstraintLayout) rootView, tvName, tvPath, tvShow);
    }
    // For example, a layout lacking tv_path breaks out with id equal to R.id.tv_path, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
