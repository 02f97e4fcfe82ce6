/*
 * Wraps the icon_selector_favorite_state_top layout, a FrameLayout with two image views, in an
 * object holding both. inflate turns the layout into views and passes the root to bind. bind
 * requires iv_favorite and then iv_not_favorite and throws a NullPointerException naming the first
 * missing one. iv_not_favorite is a SkinTintCompatImageView and iv_favorite a plain ImageView,
 * matching IconMusicPlayingSkinSelectorFavoriteStateBinding.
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

public final class IconSelectorFavoriteStateTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final SkinTintCompatImageView ivNotFavorite;

  private IconSelectorFavoriteStateTopBinding(@NonNull FrameLayout rootView,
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
  public static IconSelectorFavoriteStateTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconSelectorFavoriteStateTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only resolves layout params; addView does the attaching and fails if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.icon_selector_favorite_state_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconSelectorFavoriteStateTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Searched within this root only, so sharing ids with the other favorite-state layout causes
      // no mix-up.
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

      // The cast requires a FrameLayout root and throws ClassCastException otherwise, after both
      // lookups succeed.
      return new IconSelectorFavoriteStateTopBinding((FrameLayout) rootView, ivFavorite,
          ivNotFavorite);
    }
    // Reports the id of the lookup that broke out; with both views absent that is iv_favorite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
