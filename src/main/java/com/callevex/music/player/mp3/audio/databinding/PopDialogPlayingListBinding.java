/*
 * Maps the pop_dialog_playing_list layout onto thirteen public final view fields, so callers can
 * reach the views without their own lookups. inflate creates the view tree and passes its root to
 * bind. bind can also be called alone on a tree that already exists. bind searches for each
 * required id in a fixed order and exits its labeled block at the first id that is absent. It then
 * throws with that id's resource name. Only when every view is found does it call the private
 * constructor. Unlike the more-action binding, no child here is wrapped in a nested binding class.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.ScaleImageView;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.NavigationBarFitView;
import com.callevex.music.player.mp3.audio.ui.view.ScaleSkinCompatImageView;

public final class PopDialogPlayingListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScaleSkinCompatImageView ivAddToSongList;

  @NonNull
  public final ScaleSkinCompatImageView ivClear;

  @NonNull
  public final ScaleSkinCompatImageView ivLocate;

  /**
   * Declared as ScaleImageView, while the three other image fields use ScaleSkinCompatImageView.
   * The generic lookup casts at the assignment, so the class used in the layout must match each
   * declared type or bind fails with ClassCastException.
   */
  @NonNull
  public final ScaleImageView ivOrder;

  @NonNull
  public final ConstraintLayout layoutBase;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final View layoutOrderClick;

  @NonNull
  public final View line1;

  @NonNull
  public final NavigationBarFitView navigationBar;

  @NonNull
  public final RecyclerView rvSongList;

  /**
   * The androidx legacy Space class. The space_top_bar element must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final Space spaceTopBar;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvSongNum;

  /**
   * Private, so an instance exists only after bind has found all thirteen views. It stores each
   * reference unchanged.
   */
  private PopDialogPlayingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScaleSkinCompatImageView ivAddToSongList,
      @NonNull ScaleSkinCompatImageView ivClear, @NonNull ScaleSkinCompatImageView ivLocate,
      @NonNull ScaleImageView ivOrder, @NonNull ConstraintLayout layoutBase,
      @NonNull ConstraintLayout layoutContent, @NonNull View layoutOrderClick,
      @NonNull View line1, @NonNull NavigationBarFitView navigationBar,
      @NonNull RecyclerView rvSongList, @NonNull Space spaceTopBar, @NonNull TextView tvOrder,
      @NonNull TextView tvSongNum) {
    this.rootView = rootView;
    this.ivAddToSongList = ivAddToSongList;
    this.ivClear = ivClear;
    this.ivLocate = ivLocate;
    this.ivOrder = ivOrder;
    this.layoutBase = layoutBase;
    this.layoutContent = layoutContent;
    this.layoutOrderClick = layoutOrderClick;
    this.line1 = line1;
    this.navigationBar = navigationBar;
    this.rvSongList = rvSongList;
    this.spaceTopBar = spaceTopBar;
    this.tvOrder = tvOrder;
    this.tvSongNum = tvSongNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDialogPlayingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDialogPlayingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the addView below does it, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_dialog_playing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDialogPlayingListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. The ids mix forms such as iv_add_to_song_list and ivClear, and
      // each must match the layout's id exactly, or the lookup returns null and bind throws.
      id = R.id.iv_add_to_song_list;
      ScaleSkinCompatImageView ivAddToSongList = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToSongList == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ScaleSkinCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_locate;
      ScaleSkinCompatImageView ivLocate = ViewBindings.findChildViewById(rootView, id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.ivOrder;
      ScaleImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.layout_base;
      ConstraintLayout layoutBase = ViewBindings.findChildViewById(rootView, id);
      if (layoutBase == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_order_click;
      View layoutOrderClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderClick == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      NavigationBarFitView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // If rvSongList and tvOrder are both missing, the break happens here with id equal to
      // R.id.rvSongList. The later, missing tvOrder is never reached or reported.
      id = R.id.rvSongList;
      RecyclerView rvSongList = ViewBindings.findChildViewById(rootView, id);
      if (rvSongList == null) {
        break missingId;
      }

      id = R.id.space_top_bar;
      Space spaceTopBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopBar == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvSongNum;
      TextView tvSongNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSongNum == null) {
        break missingId;
      }

      // Reached only after every check above has passed. The cast requires the root element to be
      // a ConstraintLayout.
      return new PopDialogPlayingListBinding((ConstraintLayout) rootView, ivAddToSongList, ivClear,
          ivLocate, ivOrder, layoutBase, layoutContent, layoutOrderClick, line1, navigationBar,
          rvSongList, spaceTopBar, tvOrder, tvSongNum);
    }
    // Turns the failing id into its package:type/entry resource name so the exception text
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
