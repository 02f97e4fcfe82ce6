/*
 * Wraps an inflated layout_empty_songs_fragment view into its two children. inflate loads the
 * layout and passes the root to bind. bind checks iv_no_songs before tv_title inside a labelled
 * block and returns the binding when both exist. Otherwise it falls out of the block and throws a
 * NullPointerException naming the absent id.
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
 * Binding for the empty state of a song list: a picture (ivNoSongs) and a line of text (tvTitle).
 */
public final class LayoutEmptySongsFragmentBinding implements ViewBinding {
  /**
   * ConstraintLayout root, returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoSongs;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding always holds both views non-null.
   */
  private LayoutEmptySongsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNoSongs, @NonNull TextView tvTitle) {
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
  public static LayoutEmptySongsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptySongsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_empty_songs_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptySongsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so when both views are absent the message names iv_no_songs.
      id = R.id.iv_no_songs;
      ImageView ivNoSongs = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSongs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutEmptySongsFragmentBinding((ConstraintLayout) rootView, ivNoSongs, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in the app's resources,
    // before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
