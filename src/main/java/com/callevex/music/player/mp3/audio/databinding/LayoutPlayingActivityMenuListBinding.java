/*
 * Binds the playing-screen menu layout by inflating it straight into a caller-supplied parent, so
 * the parent itself becomes the binding root. inflate adds the layout's content to that parent and
 * then calls bind on the parent. bind looks up every required child by id and wraps the eq and
 * favorite views in their own binding classes before calling the private constructor. The first
 * child that is not found stops the lookup and becomes a NullPointerException that names its id.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.ScaleConstraintLayout;
import com.callevex.music.player.mp3.audio.ui.view.SkinTintCompatImageView;

public final class LayoutPlayingActivityMenuListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SkinTintCompatImageView ivAddToSongList;

  @NonNull
  public final IconSkinSelectorEqStatePlayingActivityBinding ivEq;

  @NonNull
  public final IconSkinSelectorFavoriteStateBinding ivFavoriteState;

  @NonNull
  public final SkinTintCompatImageView ivSpeed;

  @NonNull
  public final ScaleConstraintLayout layoutAddToSongList;

  @NonNull
  public final ScaleConstraintLayout layoutEq;

  @NonNull
  public final ScaleConstraintLayout layoutFavorite;

  @NonNull
  public final ScaleConstraintLayout layoutSpeed;

  private LayoutPlayingActivityMenuListBinding(@NonNull View rootView,
      @NonNull SkinTintCompatImageView ivAddToSongList,
      @NonNull IconSkinSelectorEqStatePlayingActivityBinding ivEq,
      @NonNull IconSkinSelectorFavoriteStateBinding ivFavoriteState,
      @NonNull SkinTintCompatImageView ivSpeed,
      @NonNull ScaleConstraintLayout layoutAddToSongList, @NonNull ScaleConstraintLayout layoutEq,
      @NonNull ScaleConstraintLayout layoutFavorite, @NonNull ScaleConstraintLayout layoutSpeed) {
    this.rootView = rootView;
    this.ivAddToSongList = ivAddToSongList;
    this.ivEq = ivEq;
    this.ivFavoriteState = ivFavoriteState;
    this.ivSpeed = ivSpeed;
    this.layoutAddToSongList = layoutAddToSongList;
    this.layoutEq = layoutEq;
    this.layoutFavorite = layoutFavorite;
    this.layoutSpeed = layoutSpeed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayingActivityMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with a
    // plain message before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the new content to parent, and the
    // returned view is ignored. bind then searches the whole parent, not only the content added
    // here.
    inflater.inflate(R.layout.layout_playing_activity_menu_list, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPlayingActivityMenuListBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed. Every step assigns id before its lookup, and that order has to be kept.
    int id;
    missingId: {
      id = R.id.iv_add_to_song_list;
      SkinTintCompatImageView ivAddToSongList = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToSongList == null) {
        break missingId;
      }

      id = R.id.iv_eq;
      // Kept as a plain View because it is handed to the nested binding's bind, which runs its own
      // required-view checks and can throw for ids inside that subtree.
      View ivEq = ViewBindings.findChildViewById(rootView, id);
      if (ivEq == null) {
        break missingId;
      }
      IconSkinSelectorEqStatePlayingActivityBinding binding_ivEq = IconSkinSelectorEqStatePlayingActivityBinding.bind(ivEq);

      id = R.id.iv_favorite_state;
      View ivFavoriteState = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteState == null) {
        break missingId;
      }
      IconSkinSelectorFavoriteStateBinding binding_ivFavoriteState = IconSkinSelectorFavoriteStateBinding.bind(ivFavoriteState);

      id = R.id.iv_speed;
      SkinTintCompatImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.layout_add_to_song_list;
      ScaleConstraintLayout layoutAddToSongList = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddToSongList == null) {
        break missingId;
      }

      id = R.id.layout_eq;
      ScaleConstraintLayout layoutEq = ViewBindings.findChildViewById(rootView, id);
      if (layoutEq == null) {
        break missingId;
      }

      id = R.id.layout_favorite;
      ScaleConstraintLayout layoutFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorite == null) {
        break missingId;
      }

      id = R.id.layout_speed;
      ScaleConstraintLayout layoutSpeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeed == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so each argument passed here is non-null.
      return new LayoutPlayingActivityMenuListBinding(rootView, ivAddToSongList, binding_ivEq,
          binding_ivFavoriteState, ivSpeed, layoutAddToSongList, layoutEq, layoutFavorite,
          layoutSpeed);
    }
    // Example: if iv_add_to_song_list is found but iv_eq is absent, the break leaves id equal to
    // R.id.iv_eq, so the message names iv_eq even if later views are also missing. Only the first
    // gap in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
