/*
 * Binds a song-cover layout that stacks two image views inside a FrameLayout root. The inflate
 * overloads inflate the layout detached, add it to a parent if asked, and pass the root to bind.
 * bind requires both image views and casts the root.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.RadiusImageView;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.RadiusSkinCompatImageView;

public final class LayoutSkinSongCoverWithRadiusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final RadiusSkinCompatImageView ivCoverDefault;

  private LayoutSkinSongCoverWithRadiusBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusImageView ivCover, @NonNull RadiusSkinCompatImageView ivCoverDefault) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivCoverDefault = ivCoverDefault;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkinSongCoverWithRadiusBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkinSongCoverWithRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only shapes layout parameters; a null parent
    // here is allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_skin_song_cover_with_radius, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkinSongCoverWithRadiusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      // The typed assignment fails with ClassCastException if the view at iv_cover is not a
      // RadiusImageView; that case does not reach the missing-view message.
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_default;
      RadiusSkinCompatImageView ivCoverDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverDefault == null) {
        break missingId;
      }

      // The FrameLayout cast runs only once both children are found, so a wrong root type shows up
      // as ClassCastException at this point.
      return new LayoutSkinSongCoverWithRadiusBinding((FrameLayout) rootView, ivCover,
          ivCoverDefault);
    }
    // id holds whichever of the two ids failed first; for example, a layout lacking only
    // iv_cover_default reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
