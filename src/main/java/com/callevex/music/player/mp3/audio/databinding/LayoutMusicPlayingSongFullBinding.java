/*
 * Wraps the inflated full-screen playing-song layout and exposes, as typed final fields, its seek
 * bar, progress and title containers, cover list, bottom background, artist and time labels,
 * status and navigation bar fit views, and spacers. Both inflate methods end in bind, which looks
 * up each of the nineteen required children by id in a fixed order. If one is missing, bind throws
 * a NullPointerException naming the first missing id. The included title layout is bound through
 * IncludeMusicPlayingTitleBinding.bind, and this class keeps the nested binding rather than the
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.StatusBarFitView;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.NavigationBarFitView;
import com.callevex.music.player.mp3.audio.ui.view.NonTouchScrollRecyclerView;
import com.callevex.music.player.mp3.audio.ui.view.SkinSeekBar;

public final class LayoutMusicPlayingSongFullBinding implements ViewBinding {
  /**
   * Root of the layout, cast to ConstraintLayout in bind and returned from getRoot so the caller
   * can attach it or set it as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkinSeekBar acsbProgress;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBottomBg;

  /**
   * Nested binding for the included title layout, so callers reach the title's views through this
   * object.
   */
  @NonNull
  public final IncludeMusicPlayingTitleBinding layoutTitle;

  @NonNull
  public final NavigationBarFitView navigationBar;

  @NonNull
  public final NonTouchScrollRecyclerView rvCovers;

  /**
   * These spacers, like spaceBorder and spaceCover below, are androidx.legacy.widget.Space. A view
   * with one of these ids that is another class makes the typed assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final Space space5;

  @NonNull
  public final Space spaceBorder;

  /**
   * Typed as Space here, unlike the plain View used for the same id in the circle layout binding,
   * so the layout must supply a Space for it.
   */
  @NonNull
  public final Space spaceCover;

  @NonNull
  public final Space spaceTopBar;

  @NonNull
  public final StatusBarFitView statusBarSpace;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvDuration;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private LayoutMusicPlayingSongFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkinSeekBar acsbProgress, @NonNull ConstraintLayout clProgress,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBottomBg,
      @NonNull IncludeMusicPlayingTitleBinding layoutTitle,
      @NonNull NavigationBarFitView navigationBar, @NonNull NonTouchScrollRecyclerView rvCovers,
      @NonNull Space space1, @NonNull Space space2, @NonNull Space space3, @NonNull Space space4,
      @NonNull Space space5, @NonNull Space spaceBorder, @NonNull Space spaceCover,
      @NonNull Space spaceTopBar, @NonNull StatusBarFitView statusBarSpace,
      @NonNull TextView tvArtist, @NonNull TextView tvCurrentProgress,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.acsbProgress = acsbProgress;
    this.clProgress = clProgress;
    this.clTitle = clTitle;
    this.ivBottomBg = ivBottomBg;
    this.layoutTitle = layoutTitle;
    this.navigationBar = navigationBar;
    this.rvCovers = rvCovers;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.space5 = space5;
    this.spaceBorder = spaceBorder;
    this.spaceCover = spaceCover;
    this.spaceTopBar = spaceTopBar;
    this.statusBarSpace = statusBarSpace;
    this.tvArtist = tvArtist;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicPlayingSongFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicPlayingSongFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, which lets parent supply layout params for the
    // root while the inflater still returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.layout_music_playing_song_full, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicPlayingSongFullBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it on the failing id. If
      // acsbProgress and tvDuration are both absent, the exception names acsbProgress, because it
      // is checked first.
      id = R.id.acsbProgress;
      SkinSeekBar acsbProgress = ViewBindings.findChildViewById(rootView, id);
      if (acsbProgress == null) {
        break missingId;
      }

      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      // Looked up as a plain View, because the typed views of the included layout are resolved by
      // its own binding.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs right after the included view is found, so any failure inside the nested bind
      // surfaces before the checks for navigation_bar and the ids after it.
      IncludeMusicPlayingTitleBinding binding_layoutTitle = IncludeMusicPlayingTitleBinding.bind(layoutTitle);

      id = R.id.navigation_bar;
      NavigationBarFitView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rvCovers;
      NonTouchScrollRecyclerView rvCovers = ViewBindings.findChildViewById(rootView, id);
      if (rvCovers == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.space4;
      Space space4 = ViewBindings.findChildViewById(rootView, id);
      if (space4 == null) {
        break missingId;
      }

      id = R.id.space5;
      Space space5 = ViewBindings.findChildViewById(rootView, id);
      if (space5 == null) {
        break missingId;
      }

      id = R.id.space_border;
      Space spaceBorder = ViewBindings.findChildViewById(rootView, id);
      if (spaceBorder == null) {
        break missingId;
      }

      id = R.id.spaceCover;
      Space spaceCover = ViewBindings.findChildViewById(rootView, id);
      if (spaceCover == null) {
        break missingId;
      }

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

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException
      // even though every lookup succeeded.
      return new LayoutMusicPlayingSongFullBinding((ConstraintLayout) rootView, acsbProgress,
          clProgress, clTitle, ivBottomBg, binding_layoutTitle, navigationBar, rvCovers, space1,
          space2, space3, space4, space5, spaceBorder, spaceCover, spaceTopBar, statusBarSpace,
          tvArtist, tvCurrentProgress, tvDuration);
    }
    // getResourceName maps the failing numeric id to its package:type/entry name, such as one
    // ending in id/space_border, to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
