/*
 * Binds the layout_list_action_top_bar layout: a LinearLayout root with play-all and shuffle
 * images, a song count text, and three ViewStub placeholders for add-songs, multi-select and sort
 * content. Inflating ends in bind, which resolves the views in field order and stops at the first
 * one missing. The root is exposed twice, through getRoot and as layoutBase, so both refer to the
 * same LinearLayout object. The ViewStub fields keep the stubs themselves, and nothing here tracks
 * what they inflate into.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class LayoutListActionTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayAll;

  @NonNull
  public final ImageView ivShufflePlayAll;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final TextView tvSongsCount;

  /**
   * Each ViewStub field references the stub, not its content; once a stub inflates, it is replaced
   * in the hierarchy, so the field then points at a view that is no longer a child.
   */
  @NonNull
  public final ViewStub vsAddSongs;

  @NonNull
  public final ViewStub vsMoreSelect;

  @NonNull
  public final ViewStub vsSort;

  private LayoutListActionTopBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlayAll, @NonNull ImageView ivShufflePlayAll,
      @NonNull LinearLayout layoutBase, @NonNull TextView tvSongsCount,
      @NonNull ViewStub vsAddSongs, @NonNull ViewStub vsMoreSelect, @NonNull ViewStub vsSort) {
    this.rootView = rootView;
    this.ivPlayAll = ivPlayAll;
    this.ivShufflePlayAll = ivShufflePlayAll;
    this.layoutBase = layoutBase;
    this.tvSongsCount = tvSongsCount;
    this.vsAddSongs = vsAddSongs;
    this.vsMoreSelect = vsMoreSelect;
    this.vsSort = vsSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListActionTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListActionTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true with a null parent makes the addView
    // call throw.
    View root = inflater.inflate(R.layout.layout_list_action_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListActionTopBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_play_all;
      ImageView ivPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAll == null) {
        break missingId;
      }

      id = R.id.iv_shuffle_play_all;
      ImageView ivShufflePlayAll = ViewBindings.findChildViewById(rootView, id);
      if (ivShufflePlayAll == null) {
        break missingId;
      }

      // layoutBase is the root itself, not a looked-up child, so id is not reassigned here and
      // still holds iv_shuffle_play_all until the next lookup; the cast throws ClassCastException
      // for a root that is not a LinearLayout.
      LinearLayout layoutBase = (LinearLayout) rootView;

      id = R.id.tv_songs_count;
      TextView tvSongsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSongsCount == null) {
        break missingId;
      }

      id = R.id.vs_add_songs;
      ViewStub vsAddSongs = ViewBindings.findChildViewById(rootView, id);
      if (vsAddSongs == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: with both vs_add_songs and vsSort missing, bind
      // breaks at vs_add_songs and never reaches vsSort, so the message names vs_add_songs.
      id = R.id.vsMoreSelect;
      ViewStub vsMoreSelect = ViewBindings.findChildViewById(rootView, id);
      if (vsMoreSelect == null) {
        break missingId;
      }

      id = R.id.vsSort;
      ViewStub vsSort = ViewBindings.findChildViewById(rootView, id);
      if (vsSort == null) {
        break missingId;
      }

      return new LayoutListActionTopBarBinding((LinearLayout) rootView, ivPlayAll,
          ivShufflePlayAll, layoutBase, tvSongsCount, vsAddSongs, vsMoreSelect, vsSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
