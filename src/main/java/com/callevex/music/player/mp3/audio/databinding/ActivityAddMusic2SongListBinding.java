/*
 * Gives typed access to the views of the activity_add_music_2_song_list layout through final
 * public fields. Both inflate overloads create the hierarchy and hand its root to bind. bind looks
 * up the six required ids below that root in a fixed order, wraps the included
 * layoutCreateSongList view in an ItemSongListAddMusicBinding, and only then calls the private
 * constructor. When a lookup returns null, bind throws a NullPointerException naming that id
 * instead of returning a partial object, so no view field of an instance is ever null.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityAddMusic2SongListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds a binding object for the included layout rather than a View, so the views inside that
   * include are reached through its own fields.
   */
  @NonNull
  public final ItemSongListAddMusicBinding layoutCreateSongList;

  @NonNull
  public final RecyclerView rvDataList;

  @NonNull
  public final Space spaceTopBar;

  @NonNull
  public final StatusBarFitView statusBarSpace;

  @NonNull
  public final TextView tvTitle;

  private ActivityAddMusic2SongListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ItemSongListAddMusicBinding layoutCreateSongList,
      @NonNull RecyclerView rvDataList, @NonNull Space spaceTopBar,
      @NonNull StatusBarFitView statusBarSpace, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutCreateSongList = layoutCreateSongList;
    this.rvDataList = rvDataList;
    this.spaceTopBar = spaceTopBar;
    this.statusBarSpace = statusBarSpace;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMusic2SongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMusic2SongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so the parent still supplies LayoutParams and the
    // returned view stays this layout's root; with true, LayoutInflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_add_music_2_song_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMusic2SongListBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutCreateSongList;
      View layoutCreateSongList = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateSongList == null) {
        break missingId;
      }
      // Built as soon as its view is found, so any failure inside that binding surfaces before
      // rvDataList and the later ids are checked.
      ItemSongListAddMusicBinding binding_layoutCreateSongList = ItemSongListAddMusicBinding.bind(layoutCreateSongList);

      id = R.id.rvDataList;
      RecyclerView rvDataList = ViewBindings.findChildViewById(rootView, id);
      if (rvDataList == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, matching getRoot's return type; any
      // other view type throws ClassCastException here.
      return new ActivityAddMusic2SongListBinding((ConstraintLayout) rootView, ivBack,
          binding_layoutCreateSongList, rvDataList, spaceTopBar, statusBarSpace, tvTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a layout
    // lacking iv_back yields a message ending in id/iv_back rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
