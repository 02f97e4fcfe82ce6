/*
 * Turns the icon_skin_selector_favorite_state layout into an object holding its FrameLayout root
 * and two image views, one of them a SkinTintCompatImageView. inflate creates the views and hands
 * the root to bind, which checks for each child before building the binding, so a returned
 * instance never has a null field.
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

/**
 * Binding for the favourite icon whose root is selected while the song is a favourite: ivFavorite
 * and ivNotFavorite are the two states.
 */
public final class IconSkinSelectorFavoriteStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final SkinTintCompatImageView ivNotFavorite;

  private IconSkinSelectorFavoriteStateBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFavorite, @NonNull SkinTintCompatImageView ivNotFavorite) {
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
  public static IconSkinSelectorFavoriteStateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's own root keeps no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconSkinSelectorFavoriteStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_skin_selector_favorite_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the inflated root, not parent, because inflate was told not to attach.
    return bind(root);
  }

  @NonNull
  public static IconSkinSelectorFavoriteStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        // Jumps past the return to the error path with id still naming iv_favorite;
        // iv_not_favorite is then never looked up.
        break missingId;
      }

      id = R.id.iv_not_favorite;
      SkinTintCompatImageView ivNotFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivNotFavorite == null) {
        break missingId;
      }

      return new IconSkinSelectorFavoriteStateBinding((FrameLayout) rootView, ivFavorite, ivNotFavorite);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
