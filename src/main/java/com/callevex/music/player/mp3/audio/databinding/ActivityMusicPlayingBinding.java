/*
 * Binds the now-playing screen layout, R.layout.activity_music_playing, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and pass it to bind, which resolves
 * thirteen ids one by one and builds the binding from the results. Every field is a direct view
 * reference with no nested bindings, so a missing-view failure can only name an id looked up in
 * this method. The first absent id ends the lookup and is reported by resource name in a
 * NullPointerException.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.basic.withoutbinding.view.StatusBarFitView;
import com.google.android.material.tabs.TabLayout;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.ScaleConstraintLayout;
import com.callevex.music.player.mp3.audio.ui.view.SkinTintCompatImageView;

public final class ActivityMusicPlayingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgBlurCover;

  /**
   * The close control appears as three separate views, each found by its own id: this icon, the
   * layoutClose container and viewCloseClick.
   */
  @NonNull
  public final SkinTintCompatImageView ivClose;

  @NonNull
  public final ImageView ivFgBlurCover;

  @NonNull
  public final SkinTintCompatImageView ivMoreAction;

  @NonNull
  public final ScaleConstraintLayout layoutClose;

  @NonNull
  public final ScaleConstraintLayout layoutMoreAction;

  @NonNull
  public final ImageView songCoverMask;

  /**
   * A Space draws nothing; only its measured size affects the layout.
   */
  @NonNull
  public final Space spaceTopBar;

  @NonNull
  public final StatusBarFitView statusBarSpace;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewCloseClick;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewSongToLyrics;

  private ActivityMusicPlayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgBlurCover, @NonNull SkinTintCompatImageView ivClose,
      @NonNull ImageView ivFgBlurCover, @NonNull SkinTintCompatImageView ivMoreAction,
      @NonNull ScaleConstraintLayout layoutClose, @NonNull ScaleConstraintLayout layoutMoreAction,
      @NonNull ImageView songCoverMask, @NonNull Space spaceTopBar,
      @NonNull StatusBarFitView statusBarSpace, @NonNull TabLayout tabLayout,
      @NonNull View viewCloseClick, @NonNull ViewPager2 viewPager,
      @NonNull View viewSongToLyrics) {
    this.rootView = rootView;
    this.ivBgBlurCover = ivBgBlurCover;
    this.ivClose = ivClose;
    this.ivFgBlurCover = ivFgBlurCover;
    this.ivMoreAction = ivMoreAction;
    this.layoutClose = layoutClose;
    this.layoutMoreAction = layoutMoreAction;
    this.songCoverMask = songCoverMask;
    this.spaceTopBar = spaceTopBar;
    this.statusBarSpace = statusBarSpace;
    this.tabLayout = tabLayout;
    this.viewCloseClick = viewCloseClick;
    this.viewPager = viewPager;
    this.viewSongToLyrics = viewSongToLyrics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root keeps no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the root is added afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_music_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicPlayingBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it identifies the view that was absent.
    int id;
    missingId: {
      id = R.id.iv_bg_blur_cover;
      ImageView ivBgBlurCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBlurCover == null) {
        break missingId;
      }

      id = R.id.iv_close;
      SkinTintCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_fg_blur_cover;
      ImageView ivFgBlurCover = ViewBindings.findChildViewById(rootView, id);
      if (ivFgBlurCover == null) {
        break missingId;
      }

      id = R.id.iv_more_action;
      SkinTintCompatImageView ivMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.layout_close;
      ScaleConstraintLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.layout_more_action;
      ScaleConstraintLayout layoutMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreAction == null) {
        break missingId;
      }

      id = R.id.song_cover_mask;
      ImageView songCoverMask = ViewBindings.findChildViewById(rootView, id);
      if (songCoverMask == null) {
        break missingId;
      }

      // spaceTopBar and statusBarSpace use camel-case ids, unlike most ids here, so renaming
      // either in the layout also changes its R.id name used by this lookup.
      id = R.id.spaceTopBar;
      Space spaceTopBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopBar == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      StatusBarFitView statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      // The id here is tab_layout, while the main screen binding looks up tabLayout; the two
      // layouts name their tab bars differently.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewCloseClick;
      View viewCloseClick = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseClick == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_song_to_lyrics;
      View viewSongToLyrics = ViewBindings.findChildViewById(rootView, id);
      if (viewSongToLyrics == null) {
        break missingId;
      }

      // Unchecked cast: a root of any other type throws ClassCastException, and only after all
      // thirteen lookups have succeeded.
      return new ActivityMusicPlayingBinding((ConstraintLayout) rootView, ivBgBlurCover, ivClose,
          ivFgBlurCover, ivMoreAction, layoutClose, layoutMoreAction, songCoverMask, spaceTopBar,
          statusBarSpace, tabLayout, viewCloseClick, viewPager, viewSongToLyrics);
    }
    // For example, a layout without view_song_to_lyrics fails only after the twelve earlier ids
    // have been found, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
