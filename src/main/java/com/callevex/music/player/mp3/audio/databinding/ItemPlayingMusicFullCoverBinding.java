/*
 * Wraps the item_playing_music_full_cover layout, whose root element is itself the ImageView. For
 * that reason rootView and ivCover end up as the same object, and bind performs no child search.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callevex.music.player.mp3.audio.R;

public final class ItemPlayingMusicFullCoverBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same instance as rootView. Changing either field's view changes the other.
   */
  @NonNull
  public final ImageView ivCover;

  private ItemPlayingMusicFullCoverBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayingMusicFullCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayingMusicFullCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. A true attachToParent then calls addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_playing_music_full_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayingMusicFullCoverBinding bind(@NonNull View rootView) {
    // This explicit check replaces the missing-ID error used by child lookups. A null root fails
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's top element is not an ImageView, this cast throws ClassCastException.
    ImageView ivCover = (ImageView) rootView;

    return new ItemPlayingMusicFullCoverBinding((ImageView) rootView, ivCover);
  }
}
