/*
 * Binds the top variant of the playing-screen menu, which is inflated into a caller-supplied
 * parent that then serves as the binding root. inflate attaches the layout's content to the parent
 * and passes the parent to bind. bind fetches four icon or layout pairs plus five spacer views,
 * turns the eq and favorite views into nested bindings, and stores everything in final fields
 * through the private constructor. If any lookup fails, the remaining lookups are skipped and a
 * NullPointerException reports the id that failed.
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

public final class LayoutPlayingActivityMenuListTopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SkinTintCompatImageView ivAddToSongList;

  @NonNull
  public final IconSelectorEqStatePlayingTopBinding ivEq;

  @NonNull
  public final IconSelectorFavoriteStateTopBinding ivFavoriteState;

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

  private LayoutPlayingActivityMenuListTopBinding(@NonNull View rootView,
      @NonNull SkinTintCompatImageView ivAddToSongList,
      @NonNull IconSelectorEqStatePlayingTopBinding ivEq,
      @NonNull IconSelectorFavoriteStateTopBinding ivFavoriteState,
      @NonNull SkinTintCompatImageView ivSkin,
      @NonNull ScaleConstraintLayout layoutAddToSongList, @NonNull ScaleConstraintLayout layoutEq,
      @NonNull ScaleConstraintLayout layoutFavorite, @NonNull ScaleConstraintLayout layoutSkin,
      @NonNull Space spaceH1InMenuListB, @NonNull View spaceH2InMenuListB,
      @NonNull View spaceH3InMenuListB, @NonNull View spaceH4InMenuListB,
      @NonNull View spaceH5InMenuListB) {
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
  public static LayoutPlayingActivityMenuListTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent cannot be inflated into, so this check replaces a later failure with an
    // explicit one; the annotation alone does not stop null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this overload attaches the inflated content to it. The returned
    // view is not used, and bind searches parent, which may already contain other children.
    inflater.inflate(R.layout.layout_playing_activity_menu_list_top, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPlayingActivityMenuListTopBinding bind(@NonNull View rootView) {
    // Stays assigned after a break out of the labeled block, which is how the code after the block
    // knows which id was missing.
    int id;
    missingId: {
      id = R.id.iv_add_to_song_list;
      SkinTintCompatImageView ivAddToSongList = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToSongList == null) {
        break missingId;
      }

      id = R.id.iv_eq;
      // Looked up as a plain View so that IconSelectorEqStatePlayingTopBinding.bind can validate
      // the views inside it. That call can throw on its own before the lookups after it run.
      View ivEq = ViewBindings.findChildViewById(rootView, id);
      if (ivEq == null) {
        break missingId;
      }
      IconSelectorEqStatePlayingTopBinding binding_ivEq = IconSelectorEqStatePlayingTopBinding.bind(ivEq);

      id = R.id.iv_favorite_state;
      View ivFavoriteState = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteState == null) {
        break missingId;
      }
      IconSelectorFavoriteStateTopBinding binding_ivFavoriteState = IconSelectorFavoriteStateTopBinding.bind(ivFavoriteState);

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
      // The generic lookup result is cast to Space on assignment, so a view with this id of
      // another class fails with ClassCastException rather than the missing-view message.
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

      // Only reached when all thirteen lookups succeeded; the argument order must match the
      // constructor's parameter order, since several parameters share a type.
      return new LayoutPlayingActivityMenuListTopBinding(rootView, ivAddToSongList, binding_ivEq,
          binding_ivFavoriteState, ivSkin, layoutAddToSongList, layoutEq, layoutFavorite, layoutSkin,
          spaceH1InMenuListB, spaceH2InMenuListB, spaceH3InMenuListB, spaceH4InMenuListB,
          spaceH5InMenuListB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name of the first id in lookup order that was not
    // found, so later gaps stay hidden until the earlier one is resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
