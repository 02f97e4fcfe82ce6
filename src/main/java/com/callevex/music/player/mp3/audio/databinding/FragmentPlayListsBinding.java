/*
 * Wraps the inflated fragment_play_lists layout in an object whose final fields hold its views, so
 * callers reach each view without looking it up. inflate turns the layout into views and hands the
 * root to bind. bind finds each required child by id and binds the four default-playlist sections
 * through LayoutDefaultPlaylistBinding. It then either builds the object or throws, naming the
 * first id it could not find. The root must itself be a CustomRefreshLayout, and that one object
 * is stored both as the root and as refreshLayout.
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
import com.callevex.music.player.mp3.audio.ui.view.CustomRefreshLayout;
import com.callevex.music.player.mp3.audio.ui.view.SkinTintCompatImageView;

public final class FragmentPlayListsBinding implements ViewBinding {
  @NonNull
  private final CustomRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final SkinTintCompatImageView ivMoreSelect;

  @NonNull
  public final SkinTintCompatImageView ivNewCreate;

  /**
   * The four default-playlist sections are held as nested bindings, not bare views, so their inner
   * views are reached through these objects.
   */
  @NonNull
  public final LayoutDefaultPlaylistBinding layoutLastAdded;

  @NonNull
  public final LayoutDefaultPlaylistBinding layoutMostPlayed;

  @NonNull
  public final LayoutDefaultPlaylistBinding layoutMyFavorite;

  @NonNull
  public final LayoutDefaultPlaylistBinding layoutRecentlyPlayed;

  /**
   * Never looked up by id: bind assigns it the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSongsList;

  @NonNull
  public final TextView tvMyPlaylists;

  /**
   * Private so that instances come only from bind, which has already checked every view; the
   * constructor just stores the references.
   */
  private FragmentPlayListsBinding(@NonNull CustomRefreshLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull SkinTintCompatImageView ivMoreSelect,
      @NonNull SkinTintCompatImageView ivNewCreate, @NonNull LayoutDefaultPlaylistBinding layoutLastAdded,
      @NonNull LayoutDefaultPlaylistBinding layoutMostPlayed,
      @NonNull LayoutDefaultPlaylistBinding layoutMyFavorite,
      @NonNull LayoutDefaultPlaylistBinding layoutRecentlyPlayed,
      @NonNull CustomRefreshLayout refreshLayout, @NonNull RecyclerView rvSongsList,
      @NonNull TextView tvMyPlaylists) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivMoreSelect = ivMoreSelect;
    this.ivNewCreate = ivNewCreate;
    this.layoutLastAdded = layoutLastAdded;
    this.layoutMostPlayed = layoutMostPlayed;
    this.layoutMyFavorite = layoutMyFavorite;
    this.layoutRecentlyPlayed = layoutRecentlyPlayed;
    this.refreshLayout = refreshLayout;
    this.rvSongsList = rvSongsList;
    this.tvMyPlaylists = tvMyPlaylists;
  }

  @Override
  @NonNull
  public CustomRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from one and stays detached.
   */
  @NonNull
  public static FragmentPlayListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent is used only to resolve layout params and
    // attaching is left to addView below; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_play_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayListsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and the first null stops the rest: with both cl_main and
      // tv_my_playlists absent, the message names only cl_main.
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_more_select;
      SkinTintCompatImageView ivMoreSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreSelect == null) {
        break missingId;
      }

      id = R.id.iv_new_create;
      SkinTintCompatImageView ivNewCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivNewCreate == null) {
        break missingId;
      }

      id = R.id.layout_last_added;
      View layoutLastAdded = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastAdded == null) {
        break missingId;
      }
      // The found view becomes the root of the nested binding, whose own bind checks the section's
      // inner views; an exception thrown there escapes instead of the one below.
      LayoutDefaultPlaylistBinding binding_layoutLastAdded = LayoutDefaultPlaylistBinding.bind(layoutLastAdded);

      id = R.id.layout_most_played;
      View layoutMostPlayed = ViewBindings.findChildViewById(rootView, id);
      if (layoutMostPlayed == null) {
        break missingId;
      }
      LayoutDefaultPlaylistBinding binding_layoutMostPlayed = LayoutDefaultPlaylistBinding.bind(layoutMostPlayed);

      id = R.id.layout_my_favorite;
      View layoutMyFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyFavorite == null) {
        break missingId;
      }
      LayoutDefaultPlaylistBinding binding_layoutMyFavorite = LayoutDefaultPlaylistBinding.bind(layoutMyFavorite);

      id = R.id.layout_recently_played;
      View layoutRecentlyPlayed = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentlyPlayed == null) {
        break missingId;
      }
      LayoutDefaultPlaylistBinding binding_layoutRecentlyPlayed = LayoutDefaultPlaylistBinding.bind(layoutRecentlyPlayed);

      // The root is cast rather than searched for, and id is left unchanged; a root of another
      // type throws ClassCastException here, after the four sections are already bound.
      CustomRefreshLayout refreshLayout = (CustomRefreshLayout) rootView;

      id = R.id.rvSongsList;
      RecyclerView rvSongsList = ViewBindings.findChildViewById(rootView, id);
      if (rvSongsList == null) {
        break missingId;
      }

      id = R.id.tv_my_playlists;
      TextView tvMyPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPlaylists == null) {
        break missingId;
      }

      return new FragmentPlayListsBinding((CustomRefreshLayout) rootView, clMain, ivMoreSelect,
          ivNewCreate, binding_layoutLastAdded, binding_layoutMostPlayed, binding_layoutMyFavorite,
          binding_layoutRecentlyPlayed, refreshLayout, rvSongsList, tvMyPlaylists);
    }
    // id still holds the lookup that failed, so the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
