/*
 * Binds the menu row of layout_playing_activity_menu_list_b. inflate attaches the layout to a
 * caller-supplied parent, which then serves as the root, and bind resolves thirteen child IDs in
 * order. Two of those IDs mark included sub-layouts; bind wraps each one in its own binding class
 * by calling that class's bind, so the equalizer and favorite icons are reached through nested
 * bindings instead of direct view fields. The remaining lookups yield image views, clickable
 * containers and five spacer views. The first missing ID stops bind with a NullPointerException
 * naming it.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.ScaleConstraintLayout;
import com.callevex.music.player.mp3.audio.ui.view.SkinTintCompatImageView;

public final class LayoutPlayingActivityMenuListBBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SkinTintCompatImageView ivAddToSongList;

  /**
   * This nested binding wraps the view found under R.id.iv_eq; its own fields reach the children
   * of that included layout.
   */
  @NonNull
  public final IconSkinSelectorEqStatePlayingActivityBinding ivEq;

  /**
   * Like ivEq, this field holds a nested binding built from the view with ID iv_favorite_state,
   * not the view itself.
   */
  @NonNull
  public final IconMusicPlayingSkinSelectorFavoriteStateBinding ivFavoriteState;

  @NonNull
  public final SkinTintCompatImageView ivSkin;

  @NonNull
  public final ScaleConstraintLayout layoutAddToSongList;

  @NonNull
  public final ScaleConstraintLayout layoutEq;

  @NonNull
  public final ScaleConstraintLayout layoutFavorite;

  @NonNull
  public final ScaleConstraintLayout layoutSkin;

  /**
   * This spacer is typed as the androidx.legacy Space widget, while the next four spacers are held
   * as plain View.
   */
  @NonNull
  public final Space spaceH1InMenuListB;

  @NonNull
  public final View spaceH2InMenuListB;

  @NonNull
  public final View spaceH3InMenuListB;

  @NonNull
  public final View spaceH4InMenuListB;

  @NonNull
  public final View spaceH5InMenuListB;

  /**
   * This constructor is called only from bind, after every lookup and nested bind has succeeded.
   */
  private LayoutPlayingActivityMenuListBBinding(@NonNull View rootView,
      @NonNull SkinTintCompatImageView ivAddToSongList,
      @NonNull IconSkinSelectorEqStatePlayingActivityBinding ivEq,
      @NonNull IconMusicPlayingSkinSelectorFavoriteStateBinding ivFavoriteState,
      @NonNull SkinTintCompatImageView ivSkin,
      @NonNull ScaleConstraintLayout layoutAddToSongList,
      @NonNull ScaleConstraintLayout layoutEq, @NonNull ScaleConstraintLayout layoutFavorite,
      @NonNull ScaleConstraintLayout layoutSkin, @NonNull Space spaceH1InMenuListB,
      @NonNull View spaceH2InMenuListB, @NonNull View spaceH3InMenuListB,
      @NonNull View spaceH4InMenuListB, @NonNull View spaceH5InMenuListB) {
    this.rootView = rootView;
    this.ivAddToSongList = ivAddToSongList;
    this.ivEq = ivEq;
    this.ivFavoriteState = ivFavoriteState;
    this.ivSkin = ivSkin;
    this.layoutAddToSongList = layoutAddToSongList;
    this.layoutEq = layoutEq;
    this.layoutFavorite = layoutFavorite;
    this.layoutSkin = layoutSkin;
    this.spaceH1InMenuListB = spaceH1InMenuListB;
    this.spaceH2InMenuListB = spaceH2InMenuListB;
    this.spaceH3InMenuListB = spaceH3InMenuListB;
    this.spaceH4InMenuListB = spaceH4InMenuListB;
    this.spaceH5InMenuListB = spaceH5InMenuListB;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayingActivityMenuListBBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime null check is needed because @NonNull alone does not reject nulls. It names the
    // parameter in the exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views join parent directly, and the inflater's return value is ignored in favor
    // of binding parent.
    inflater.inflate(R.layout.layout_playing_activity_menu_list_b, parent);
    // Because the lookups cover all of parent's children, the IDs are matched against everything
    // under parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutPlayingActivityMenuListBBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved, so a break leaves the name of the failing view available to
    // the error path.
    int id;
    // Any null lookup breaks to the error path after this block. Completing every lookup returns
    // from inside it.
    missingId: {
      id = R.id.iv_add_to_song_list;
      SkinTintCompatImageView ivAddToSongList = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToSongList == null) {
        break missingId;
      }

      id = R.id.iv_eq;
      // This view is fetched as a plain View because it is only the root handed to the nested
      // binding below, not a field of this class.
      View ivEq = ViewBindings.findChildViewById(rootView, id);
      if (ivEq == null) {
        break missingId;
      }
      // The nested bind resolves the included layout's own children and can throw its own
      // missing-view error. In that case the failure comes from the nested class, not from this
      // method's error path.
      IconSkinSelectorEqStatePlayingActivityBinding binding_ivEq = IconSkinSelectorEqStatePlayingActivityBinding.bind(ivEq);

      id = R.id.iv_favorite_state;
      View ivFavoriteState = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteState == null) {
        break missingId;
      }
      // The favorite icon follows the same two-step pattern as ivEq: the root is found here, then
      // the nested class binds its children and may fail independently.
      IconMusicPlayingSkinSelectorFavoriteStateBinding binding_ivFavoriteState = IconMusicPlayingSkinSelectorFavoriteStateBinding.bind(ivFavoriteState);

      id = R.id.iv_skin;
      SkinTintCompatImageView ivSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivSkin == null) {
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

      id = R.id.layout_skin;
      ScaleConstraintLayout layoutSkin = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkin == null) {
        break missingId;
      }

      id = R.id.space_h_1_in_menu_list_b;
      // The lookup casts to Space through generic inference, so a different widget under this ID
      // throws ClassCastException.
      Space spaceH1InMenuListB = ViewBindings.findChildViewById(rootView, id);
      if (spaceH1InMenuListB == null) {
        break missingId;
      }

      id = R.id.space_h_2_in_menu_list_b;
      View spaceH2InMenuListB = ViewBindings.findChildViewById(rootView, id);
      if (spaceH2InMenuListB == null) {
        break missingId;
      }

      id = R.id.space_h_3_in_menu_list_b;
      View spaceH3InMenuListB = ViewBindings.findChildViewById(rootView, id);
      if (spaceH3InMenuListB == null) {
        break missingId;
      }

      id = R.id.space_h_4_in_menu_list_b;
      View spaceH4InMenuListB = ViewBindings.findChildViewById(rootView, id);
      if (spaceH4InMenuListB == null) {
        break missingId;
      }

      id = R.id.space_h_5_in_menu_list_b;
      View spaceH5InMenuListB = ViewBindings.findChildViewById(rootView, id);
      if (spaceH5InMenuListB == null) {
        break missingId;
      }

      // Nested bindings are passed in place of the raw views found for iv_eq and
      // iv_favorite_state.
      return new LayoutPlayingActivityMenuListBBinding(rootView, ivAddToSongList, binding_ivEq,
          binding_ivFavoriteState, ivSkin, layoutAddToSongList, layoutEq, layoutFavorite, layoutSkin,
          spaceH1InMenuListB, spaceH2InMenuListB, spaceH3InMenuListB, spaceH4InMenuListB,
          spaceH5InMenuListB);
    }
    // Only IDs looked up in this method reach this line; failures inside the two nested binds
    // never get here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
