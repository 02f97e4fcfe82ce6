/*
 * Wraps the item_playing_music_spectrum_cover layout, binding a single ImageView found under the
 * camel-case ID ivCover inside a ConstraintLayout root. Both inflate paths finish in bind, which
 * throws if that child is absent.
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

public final class ItemPlayingMusicSpectrumCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.ivCover, not R.id.iv_cover. A layout using the underscored ID would fail to
   * bind here.
   */
  @NonNull
  public final ImageView ivCover;

  private ItemPlayingMusicSpectrumCoverBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPlayingMusicSpectrumCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayingMusicSpectrumCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the parent's layout params apply. It is
    // attached afterwards only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_playing_music_spectrum_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayingMusicSpectrumCoverBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup, so a break means ivCover is missing. That is the only ID this binding can
    // report.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemPlayingMusicSpectrumCoverBinding((ConstraintLayout) rootView, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
