/*
 * Binds the views of the music-playing screen layout to typed fields, so callers can reach each
 * view without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing root to bind. Both routes end in bind, which looks up every required
 * child by resource id, wraps the included title section in its own binding, and builds the
 * instance. Every field is final and set once in the private constructor, so a binding exists only
 * when every listed view was found.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.StatusBarFitView;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.ScaleConstraintLayout;
import com.callevex.music.player.mp3.audio.ui.view.SkinSeekBar;
import com.callevex.music.player.mp3.audio.ui.view.SkinTintCompatImageView;

public final class ActivityMusicPlayingPlanBBinding implements ViewBinding {
  /**
   * The layout's root is kept private and returned through getRoot, typed as the ConstraintLayout
   * that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkinSeekBar acsbProgress;

  @NonNull
  public final ImageView ivBgBlurCover;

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

  /**
   * Holds the binding of the included title section rather than a plain view, so its own children
   * are reached through this object.
   */
  @NonNull
  public final IncludeMusicPlayingTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rvCovers;

  /**
   * Declared as the androidx legacy Space, like spaceCover, while spaceTopBar uses the platform
   * Space. Each declared type must match the class used in the layout, or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final Space spaceCenterTitleArtist;

  @NonNull
  public final Space spaceCover;

  @NonNull
  public final android.widget.Space spaceTopBar;

  @NonNull
  public final StatusBarFitView statusBarSpace;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final View viewCloseClick;

  /**
   * The constructor is private, so instances come only from bind, which passes in views it has
   * already checked for null.
   */
  private ActivityMusicPlayingPlanBBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkinSeekBar acsbProgress, @NonNull ImageView ivBgBlurCover,
      @NonNull SkinTintCompatImageView ivClose, @NonNull ImageView ivFgBlurCover,
      @NonNull SkinTintCompatImageView ivMoreAction, @NonNull ScaleConstraintLayout layoutClose,
      @NonNull ScaleConstraintLayout layoutMoreAction,
      @NonNull IncludeMusicPlayingTitleBinding layoutTitle, @NonNull RecyclerView rvCovers,
      @NonNull Space spaceCenterTitleArtist, @NonNull Space spaceCover,
      @NonNull android.widget.Space spaceTopBar, @NonNull StatusBarFitView statusBarSpace,
      @NonNull TextView tvArtist, @NonNull TextView tvCurrentProgress, @NonNull TextView tvDuration,
      @NonNull View viewCloseClick) {
    this.rootView = rootView;
    this.acsbProgress = acsbProgress;
    this.ivBgBlurCover = ivBgBlurCover;
    this.ivClose = ivClose;
    this.ivFgBlurCover = ivFgBlurCover;
    this.ivMoreAction = ivMoreAction;
    this.layoutClose = layoutClose;
    this.layoutMoreAction = layoutMoreAction;
    this.layoutTitle = layoutTitle;
    this.rvCovers = rvCovers;
    this.spaceCenterTitleArtist = spaceCenterTitleArtist;
    this.spaceCover = spaceCover;
    this.spaceTopBar = spaceTopBar;
    this.statusBarSpace = statusBarSpace;
    this.tvArtist = tvArtist;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvDuration = tvDuration;
    this.viewCloseClick = viewCloseClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicPlayingPlanBBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicPlayingPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that LayoutInflater can build the root's
    // layout params from the parent without adding the root to it; attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_music_playing_plan_b, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing, the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMusicPlayingPlanBBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id naming the first view
    // that was not found. Reaching the return means all seventeen lookups succeeded.
    missingId: {
      id = R.id.acsbProgress;
      // findChildViewById searches below rootView, and its generic result is cast to the type of
      // the declared variable.
      SkinSeekBar acsbProgress = ViewBindings.findChildViewById(rootView, id);
      if (acsbProgress == null) {
        break missingId;
      }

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

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included layout's root is wrapped as soon as it is found, before the remaining lookups
      // run.
      IncludeMusicPlayingTitleBinding binding_layoutTitle = IncludeMusicPlayingTitleBinding.bind(layoutTitle);

      id = R.id.rvCovers;
      RecyclerView rvCovers = ViewBindings.findChildViewById(rootView, id);
      if (rvCovers == null) {
        break missingId;
      }

      id = R.id.space_center_title_artist;
      Space spaceCenterTitleArtist = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenterTitleArtist == null) {
        break missingId;
      }

      id = R.id.spaceCover;
      Space spaceCover = ViewBindings.findChildViewById(rootView, id);
      if (spaceCover == null) {
        break missingId;
      }

      id = R.id.spaceTopBar;
      android.widget.Space spaceTopBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopBar == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      StatusBarFitView statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.tvArtist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tvCurrentProgress;
      TextView tvCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.viewCloseClick;
      View viewCloseClick = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseClick == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityMusicPlayingPlanBBinding((ConstraintLayout) rootView, acsbProgress,
          ivBgBlurCover, ivClose, ivFgBlurCover, ivMoreAction, layoutClose, layoutMoreAction,
          binding_layoutTitle, rvCovers, spaceCenterTitleArtist, spaceCover, spaceTopBar,
          statusBarSpace, tvArtist, tvCurrentProgress, tvDuration, viewCloseClick);
    }
    // For example, if tvArtist is absent, id still holds R.id.tvArtist after the break.
    // getResourceName turns it into its full package:type/entry name, and the thrown message
    // appends that name, so it states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
