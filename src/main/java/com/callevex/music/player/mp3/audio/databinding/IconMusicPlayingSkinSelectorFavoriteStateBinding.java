/*
 * Wraps the icon_music_playing_skin_selector_favorite_state layout, a FrameLayout holding two
 * image views, in an object that exposes both. inflate creates the views and passes the root to
 * bind. bind requires iv_favorite and then iv_not_favorite, and throws a NullPointerException
 * naming the first one it cannot find. Only iv_not_favorite is a SkinTintCompatImageView;
 * iv_favorite is a plain ImageView.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.SkinTintCompatImageView;

public final class IconMusicPlayingSkinSelectorFavoriteStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final SkinTintCompatImageView ivNotFavorite;

  private IconMusicPlayingSkinSelectorFavoriteStateBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivFavorite, @NonNull SkinTintCompatImageView ivNotFavorite) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.ivNotFavorite = ivNotFavorite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconMusicPlayingSkinSelectorFavoriteStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconMusicPlayingSkinSelectorFavoriteStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.icon_music_playing_skin_selector_favorite_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconMusicPlayingSkinSelectorFavoriteStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The same ids appear in IconSelectorFavoriteStateTopBinding, but lookups are confined to
      // the given root, so each layout's own pair is found.
      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_not_favorite;
      SkinTintCompatImageView ivNotFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivNotFavorite == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after both lookups
      // have passed.
      return new IconMusicPlayingSkinSelectorFavoriteStateBinding((FrameLayout) rootView,
          ivFavorite, ivNotFavorite);
    }
    // id names whichever of the two lookups failed, so a layout lacking both reports iv_favorite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
