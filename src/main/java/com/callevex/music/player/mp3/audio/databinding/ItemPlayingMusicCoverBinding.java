/*
 * Wraps the item_playing_music_cover layout, which holds a cover image and a background image.
 * Both are looked up by the camel-case IDs ivCover and ivCoverBg and stored with the
 * ConstraintLayout root.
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

public final class ItemPlayingMusicCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.ivCover. This is a camel-case ID, separate from any iv_cover ID used by other
   * layouts.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverBg;

  private ItemPlayingMusicCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivCoverBg) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivCoverBg = ivCoverBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayingMusicCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayingMusicCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so the parent only shapes the layout params. addView then attaches
    // the root on request, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_playing_music_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayingMusicCoverBinding bind(@NonNull View rootView) {
    int id;
    // ivCover is checked before ivCoverBg. A layout lacking both reports ivCover, because the
    // break leaves id at the first failed value.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivCoverBg;
      ImageView ivCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverBg == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ItemPlayingMusicCoverBinding((ConstraintLayout) rootView, ivCover, ivCoverBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
