/*
 * Gives typed access to the eleven required views of the activity_add_music layout through final
 * public fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up each id beneath the root in the order the fields are declared and stops at the first absent
 * one with a NullPointerException naming it. Otherwise it passes all eleven views to the private
 * constructor. Because the constructor is reachable only through bind, no view field of an
 * instance is ever null, and getRoot hands back the same ConstraintLayout that bind received.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.StatusBarFitView;
import com.callevex.music.player.mp3.audio.R;

public final class ActivityAddMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlaylist;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Space spacePlaylist;

  @NonNull
  public final Space spaceTopBar;

  @NonNull
  public final StatusBarFitView statusBarSpace;

  @NonNull
  public final TextView tvPlaylist;

  @NonNull
  public final TextView tvSongs;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so callers get only View methods without a cast, and bind accepts
   * whatever view type carries view_playlist.
   */
  @NonNull
  public final View viewPlaylist;

  private ActivityAddMusicBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivPlaylist, @NonNull RecyclerView rvData,
      @NonNull Space spacePlaylist, @NonNull Space spaceTopBar,
      @NonNull StatusBarFitView statusBarSpace, @NonNull TextView tvPlaylist,
      @NonNull TextView tvSongs, @NonNull TextView tvTitle, @NonNull View viewPlaylist) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivPlaylist = ivPlaylist;
    this.rvData = rvData;
    this.spacePlaylist = spacePlaylist;
    this.spaceTopBar = spaceTopBar;
    this.statusBarSpace = statusBarSpace;
    this.tvPlaylist = tvPlaylist;
    this.tvSongs = tvSongs;
    this.tvTitle = tvTitle;
    this.viewPlaylist = viewPlaylist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent supply LayoutParams for the root while keeping root
    // as the returned view; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_add_music, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMusicBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.et_search;
      // findChildViewById searches the children of rootView rather than rootView itself and
      // returns null for an absent id, which is the only case that breaks out of the block.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_playlist;
      ImageView ivPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylist == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.space_playlist;
      Space spacePlaylist = ViewBindings.findChildViewById(rootView, id);
      if (spacePlaylist == null) {
        break missingId;
      }

      id = R.id.space_top_bar;
      Space spaceTopBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopBar == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      StatusBarFitView statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.tv_playlist;
      TextView tvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylist == null) {
        break missingId;
      }

      id = R.id.tv_songs;
      TextView tvSongs = ViewBindings.findChildViewById(rootView, id);
      if (tvSongs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_playlist;
      View viewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaylist == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; binding a root of another type throws
      // ClassCastException even when all eleven ids were found.
      return new ActivityAddMusicBinding((ConstraintLayout) rootView, etSearch, ivBack, ivPlaylist,
          rvData, spacePlaylist, spaceTopBar, statusBarSpace, tvPlaylist, tvSongs, tvTitle,
          viewPlaylist);
    }
    // For a root lacking tv_songs, the message ends in a name of the form package:id/tv_songs. The
    // ids before it in the list were found, and the ids after it were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
