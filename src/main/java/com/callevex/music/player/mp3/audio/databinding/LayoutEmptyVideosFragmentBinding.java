/*
 * Binds the layout_empty_videos_fragment layout, a ConstraintLayout root with an ImageView and a
 * TextView looked up by the camelCase IDs ivNoSongs and tvTitle. inflate creates the view tree,
 * and bind turns any root carrying those IDs into an instance. If an ID is not found, bind throws
 * NullPointerException with the resource name of the first missing one.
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

public final class LayoutEmptyVideosFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoSongs;

  @NonNull
  public final TextView tvTitle;

  private LayoutEmptyVideosFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoSongs, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNoSongs = ivNoSongs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyVideosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyVideosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it while
    // still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.layout_empty_videos_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyVideosFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivNoSongs;
      ImageView ivNoSongs = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSongs == null) {
        break missingId;
      }

      // This layout's IDs are camelCase, so R.id.tvTitle here is a different resource from the
      // R.id.tv_title that other bindings look up.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new LayoutEmptyVideosFragmentBinding((ConstraintLayout) rootView, ivNoSongs, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
