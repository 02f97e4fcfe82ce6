/*
 * Gives typed access to the views of the pop_dialog_more_action layout, so callers need no
 * repeated id lookups. An instance comes from inflate, which inflates the layout and passes the
 * new root to bind, or from bind directly when the tree already exists. bind looks up every
 * required child by id in a fixed order and wraps two included sub-layouts in their own binding
 * classes. It stops at the first id it cannot find. All fields are final and set once by the
 * private constructor, so an instance always describes a single inflated tree.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.NavigationBarFitView;

public final class PopDialogMoreActionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed view to ConstraintLayout, so
   * the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView actionList;

  /**
   * Holds a nested binding built from the view found under iv_favorite_state, not that view
   * itself. layoutCover below is handled the same way for layout_cover.
   */
  @NonNull
  public final IconSkinSelectorFavoriteStateBinding ivFavoriteState;

  @NonNull
  public final ConstraintLayout layoutBase;

  @NonNull
  public final View layoutClickFavoriteState;

  @NonNull
  public final LayoutSkinSongCoverWithRadiusBinding layoutCover;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final NavigationBarFitView navigationBar;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewNavigation;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Each argument is
   * stored as given.
   */
  private PopDialogMoreActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView actionList, @NonNull IconSkinSelectorFavoriteStateBinding ivFavoriteState,
      @NonNull ConstraintLayout layoutBase, @NonNull View layoutClickFavoriteState,
      @NonNull LayoutSkinSongCoverWithRadiusBinding layoutCover, @NonNull View lineDivider,
      @NonNull NavigationBarFitView navigationBar, @NonNull TextView tvArtist,
      @NonNull TextView tvName, @NonNull View viewNavigation) {
    this.rootView = rootView;
    this.actionList = actionList;
    this.ivFavoriteState = ivFavoriteState;
    this.layoutBase = layoutBase;
    this.layoutClickFavoriteState = layoutClickFavoriteState;
    this.layoutCover = layoutCover;
    this.lineDivider = lineDivider;
    this.navigationBar = navigationBar;
    this.tvArtist = tvArtist;
    this.tvName = tvName;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDialogMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDialogMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach set to false. Attaching is done by
    // the addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_dialog_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDialogMoreActionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If both tv_artist and tv_name are
      // absent, id still holds R.id.tv_artist when the break runs, and only that name appears in
      // the exception.
      id = R.id.actionList;
      RecyclerView actionList = ViewBindings.findChildViewById(rootView, id);
      if (actionList == null) {
        break missingId;
      }

      id = R.id.iv_favorite_state;
      View ivFavoriteState = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteState == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before any later id is checked.
      IconSkinSelectorFavoriteStateBinding binding_ivFavoriteState = IconSkinSelectorFavoriteStateBinding.bind(ivFavoriteState);

      id = R.id.layout_base;
      ConstraintLayout layoutBase = ViewBindings.findChildViewById(rootView, id);
      if (layoutBase == null) {
        break missingId;
      }

      id = R.id.layout_click_favorite_state;
      View layoutClickFavoriteState = ViewBindings.findChildViewById(rootView, id);
      if (layoutClickFavoriteState == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      View layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }
      LayoutSkinSongCoverWithRadiusBinding binding_layoutCover = LayoutSkinSongCoverWithRadiusBinding.bind(layoutCover);

      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      NavigationBarFitView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      View viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new PopDialogMoreActionBinding((ConstraintLayout) rootView, actionList,
          binding_ivFavoriteState, layoutBase, layoutClickFavoriteState, binding_layoutCover,
          lineDivider, navigationBar, tvArtist, tvName, viewNavigation);
    }
    // Converts the numeric id left over from the failed lookup into its full package:type/entry
    // resource name, so the message names the absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
