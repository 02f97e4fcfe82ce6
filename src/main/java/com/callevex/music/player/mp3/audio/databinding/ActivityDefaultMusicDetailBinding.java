/*
 * Gives typed access to the fourteen required views of the activity_default_music_detail layout,
 * including six ViewStubs and two included layouts that are stored as their own binding objects.
 * Both inflate overloads pass the inflated root to bind. bind looks each id up below that root in
 * field order and builds the LayoutListActionTopBarBinding and LayoutTopBarBinding as soon as
 * their root views turn up. It throws a NullPointerException naming the first missing id. The
 * ViewStub fields hold the stubs themselves, not inflated content, so nothing inside them exists
 * until a stub is inflated. All fields are final and set once by the private constructor, which
 * only bind calls.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.StatusBarFitView;
import com.google.android.material.appbar.AppBarLayout;
import com.callevex.music.player.mp3.audio.R;

public final class ActivityDefaultMusicDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivBottomBg;

  /**
   * Like the other ViewStub fields, this keeps referring to the stub after inflation.
   * ViewStub.inflate removes the stub from the hierarchy and returns the new view, so that return
   * value is the way to reach the content. A second inflate call on the same stub throws
   * IllegalStateException.
   */
  @NonNull
  public final ViewStub layoutAddSongsOnEmptySongDetail;

  @NonNull
  public final ViewStub layoutEmptySongsDetail;

  /**
   * A binding for the included layout, built in bind from the view found under id
   * layoutListActionTopBar; its inner views are reached through this object.
   */
  @NonNull
  public final LayoutListActionTopBarBinding layoutListActionTopBar;

  @NonNull
  public final ViewStub layoutTopAlbumArtistDetailInfo;

  @NonNull
  public final LayoutTopBarBinding layoutTopBar;

  @NonNull
  public final ViewStub layoutTopCustomSongListDetailInfo;

  @NonNull
  public final ViewStub layoutTopDefaultSongListDetailInfo;

  @NonNull
  public final ViewStub layoutTopEmptyDetailInfo;

  @NonNull
  public final FrameLayout musicPlayerParent;

  @NonNull
  public final RecyclerView rvSongList;

  @NonNull
  public final StatusBarFitView statusBarSpace;

  private ActivityDefaultMusicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ivBottomBg, @NonNull ViewStub layoutAddSongsOnEmptySongDetail,
      @NonNull ViewStub layoutEmptySongsDetail,
      @NonNull LayoutListActionTopBarBinding layoutListActionTopBar,
      @NonNull ViewStub layoutTopAlbumArtistDetailInfo, @NonNull LayoutTopBarBinding layoutTopBar,
      @NonNull ViewStub layoutTopCustomSongListDetailInfo,
      @NonNull ViewStub layoutTopDefaultSongListDetailInfo,
      @NonNull ViewStub layoutTopEmptyDetailInfo, @NonNull FrameLayout musicPlayerParent,
      @NonNull RecyclerView rvSongList, @NonNull StatusBarFitView statusBarSpace) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ivBottomBg = ivBottomBg;
    this.layoutAddSongsOnEmptySongDetail = layoutAddSongsOnEmptySongDetail;
    this.layoutEmptySongsDetail = layoutEmptySongsDetail;
    this.layoutListActionTopBar = layoutListActionTopBar;
    this.layoutTopAlbumArtistDetailInfo = layoutTopAlbumArtistDetailInfo;
    this.layoutTopBar = layoutTopBar;
    this.layoutTopCustomSongListDetailInfo = layoutTopCustomSongListDetailInfo;
    this.layoutTopDefaultSongListDetailInfo = layoutTopDefaultSongListDetailInfo;
    this.layoutTopEmptyDetailInfo = layoutTopEmptyDetailInfo;
    this.musicPlayerParent = musicPlayerParent;
    this.rvSongList = rvSongList;
    this.statusBarSpace = statusBarSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultMusicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultMusicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand, so the returned view is this layout's root and not
    // the parent that LayoutInflater returns when it attaches itself.
    View root = inflater.inflate(R.layout.activity_default_music_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultMusicDetailBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // for an absent id, which sends control out of the block with id still set.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.layout_add_songs_on_empty_song_detail;
      // The assignment casts to ViewStub, so this id must still name an uninflated stub and bind
      // has to run before any stub is inflated. Inflation removes the stub from the hierarchy, so
      // its id is then either not found, giving the exception below, or found on a view of another
      // type.
      ViewStub layoutAddSongsOnEmptySongDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddSongsOnEmptySongDetail == null) {
        break missingId;
      }

      id = R.id.layout_empty_songs_detail;
      ViewStub layoutEmptySongsDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptySongsDetail == null) {
        break missingId;
      }

      id = R.id.layoutListActionTopBar;
      View layoutListActionTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutListActionTopBar == null) {
        break missingId;
      }
      // Built right after its view is found and before the later lookups, so a failure inside
      // LayoutListActionTopBarBinding.bind would surface before
      // layout_top_album_artist_detail_info is checked.
      LayoutListActionTopBarBinding binding_layoutListActionTopBar = LayoutListActionTopBarBinding.bind(layoutListActionTopBar);

      id = R.id.layout_top_album_artist_detail_info;
      ViewStub layoutTopAlbumArtistDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopAlbumArtistDetailInfo == null) {
        break missingId;
      }

      id = R.id.layout_top_bar;
      View layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }
      // Same pattern for the top bar include: the found view is handed to
      // LayoutTopBarBinding.bind, and only the resulting binding is stored.
      LayoutTopBarBinding binding_layoutTopBar = LayoutTopBarBinding.bind(layoutTopBar);

      id = R.id.layout_top_custom_song_list_detail_info;
      ViewStub layoutTopCustomSongListDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopCustomSongListDetailInfo == null) {
        break missingId;
      }

      id = R.id.layout_top_default_song_list_detail_info;
      ViewStub layoutTopDefaultSongListDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopDefaultSongListDetailInfo == null) {
        break missingId;
      }

      id = R.id.layout_top_empty_detail_info;
      ViewStub layoutTopEmptyDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopEmptyDetailInfo == null) {
        break missingId;
      }

      id = R.id.musicPlayerParent;
      FrameLayout musicPlayerParent = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerParent == null) {
        break missingId;
      }

      id = R.id.rv_song_list;
      RecyclerView rvSongList = ViewBindings.findChildViewById(rootView, id);
      if (rvSongList == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      StatusBarFitView statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, matching getRoot's return type; a
      // root of another type throws ClassCastException even when all fourteen ids were found.
      return new ActivityDefaultMusicDetailBinding((ConstraintLayout) rootView, appBarLayout,
          coordinatorLayout, ivBottomBg, layoutAddSongsOnEmptySongDetail, layoutEmptySongsDetail,
          binding_layoutListActionTopBar, layoutTopAlbumArtistDetailInfo, binding_layoutTopBar,
          layoutTopCustomSongListDetailInfo, layoutTopDefaultSongListDetailInfo,
          layoutTopEmptyDetailInfo, musicPlayerParent, rvSongList, statusBarSpace);
    }
    // For a root missing rv_song_list, getResourceName gives a name of the form
    // package:id/rv_song_list, which is appended to the message. The ids before it in the list
    // were found, and statusBarSpace after it was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
