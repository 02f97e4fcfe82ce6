/*
 * Binds the layout_lock_screen_activity_control layout by inflating its views straight into a
 * caller-supplied parent and making that parent the binding's root. There is a single inflate
 * overload, and it always attaches. bind resolves ten controls: favorite, favorited, next, order,
 * play-state and previous images, and four ScaleConstraintLayout containers for favorite, next,
 * order and previous. Lookups run in field order, and the first missing id ends bind with a
 * NullPointerException naming it.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.ScaleConstraintLayout;
import com.callevex.music.player.mp3.audio.ui.view.ScaleSkinCompatImageView;

public final class LayoutLockScreenActivityControlBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever parent or view was passed in rather than a fixed
   * layout type, so no cast is ever made on it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivFavorited;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ScaleSkinCompatImageView ivPlayState;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ScaleConstraintLayout layoutFavorite;

  @NonNull
  public final ScaleConstraintLayout layoutNext;

  @NonNull
  public final ScaleConstraintLayout layoutOrder;

  @NonNull
  public final ScaleConstraintLayout layoutPrevious;

  private LayoutLockScreenActivityControlBinding(@NonNull View rootView,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivFavorited, @NonNull ImageView ivNext,
      @NonNull ImageView ivOrder, @NonNull ScaleSkinCompatImageView ivPlayState,
      @NonNull ImageView ivPrevious, @NonNull ScaleConstraintLayout layoutFavorite,
      @NonNull ScaleConstraintLayout layoutNext, @NonNull ScaleConstraintLayout layoutOrder,
      @NonNull ScaleConstraintLayout layoutPrevious) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.ivFavorited = ivFavorited;
    this.ivNext = ivNext;
    this.ivOrder = ivOrder;
    this.ivPlayState = ivPlayState;
    this.ivPrevious = ivPrevious;
    this.layoutFavorite = layoutFavorite;
    this.layoutNext = layoutNext;
    this.layoutOrder = layoutOrder;
    this.layoutPrevious = layoutPrevious;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLockScreenActivityControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast with a NullPointerException labelled parent, because the
    // contents can only be inflated into, and bound from, a real parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why no attach flag
    // is offered; bind then searches the whole parent, so ids already present under it can be
    // matched too.
    inflater.inflate(R.layout.layout_lock_screen_activity_control, parent);
    // Passing parent rather than the inflated view makes parent the binding's root, and getRoot
    // returns it.
    return bind(parent);
  }

  @NonNull
  public static LayoutLockScreenActivityControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_favorited;
      ImageView ivFavorited = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorited == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivOrder;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_play_state;
      // The generic lookup returns whatever view has that id and the assignment casts it, so a
      // view of another class under iv_play_state, or under any layout_* id below, throws
      // ClassCastException instead of the missing-view error.
      ScaleSkinCompatImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.layout_favorite;
      ScaleConstraintLayout layoutFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorite == null) {
        break missingId;
      }

      id = R.id.layout_next;
      ScaleConstraintLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.layout_order;
      ScaleConstraintLayout layoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrder == null) {
        break missingId;
      }

      id = R.id.layout_previous;
      ScaleConstraintLayout layoutPrevious = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrevious == null) {
        break missingId;
      }

      // rootView goes in uncast, so any View type is accepted as the root as long as all ten
      // children are found under it.
      return new LayoutLockScreenActivityControlBinding(rootView, ivFavorite, ivFavorited, ivNext,
          ivOrder, ivPlayState, ivPrevious, layoutFavorite, layoutNext, layoutOrder, layoutPrevious);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
