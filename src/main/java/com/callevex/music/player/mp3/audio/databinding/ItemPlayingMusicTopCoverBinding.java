/*
 * Wraps the item_playing_music_top_cover layout, exposing one ImageView found under the
 * underscored ID iv_cover below a ConstraintLayout root. Calls go through inflate into bind, which
 * returns a binding only when that image exists.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class ItemPlayingMusicTopCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.iv_cover, unlike the spectrum cover binding, which searches R.id.ivCover.
   */
  @NonNull
  public final ImageView ivCover;

  private ItemPlayingMusicTopCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayingMusicTopCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayingMusicTopCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The following addView performs the
    // attachment and fails on a null parent.
    View root = inflater.inflate(R.layout.item_playing_music_top_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayingMusicTopCoverBinding bind(@NonNull View rootView) {
    int id;
    // The break skips the return and goes to the throw, carrying iv_cover in id.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      return new ItemPlayingMusicTopCoverBinding((ConstraintLayout) rootView, ivCover);
    }
    // getResourceName returns the full resource name of iv_cover for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
