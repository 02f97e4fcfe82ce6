/*
 * Binds the view tree inflated from layout_music_playing_song_square to public final fields,
 * including two inner ConstraintLayouts, six numbered spacers and a nested title binding. inflate
 * always produces the root first and then hands it to bind. bind checks eighteen child ids one
 * after another and builds the binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first id missing in that order. No state is kept beyond the view
 * references set once in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.StatusBarFitView;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.NavigationBarFitView;
import com.callevex.music.player.mp3.audio.ui.view.NonTouchScrollRecyclerView;
import com.callevex.music.player.mp3.audio.ui.view.SkinSeekBar;

public final class LayoutMusicPlayingSongSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkinSeekBar acsbProgress;

  /**
   * A child container found by id, separate from the root, which is also a ConstraintLayout and is
   * held in rootView.
   */
  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final IncludeMusicPlayingTitleBinding layoutTitle;

  @NonNull
  public final NavigationBarFitView navigationBar;

  @NonNull
  public final NonTouchScrollRecyclerView rvCovers;

  /**
   * space0 through space5 are each looked up on their own and are all required, so a layout
   * lacking any one of them fails bind.
   */
  @NonNull
  public final Space space0;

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
   * Private, so instances come only from bind, after each argument has passed its null check
   * there.
   */
  private LayoutMusicPlayingSongSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkinSeekBar acsbProgress, @NonNull ConstraintLayout clProgress,
      @NonNull ConstraintLayout clTitle, @NonNull IncludeMusicPlayingTitleBinding layoutTitle,
      @NonNull NavigationBarFitView navigationBar, @NonNull NonTouchScrollRecyclerView rvCovers,
      @NonNull Space space0, @NonNull Space space1, @NonNull Space space2, @NonNull Space space3,
      @NonNull Space space4, @NonNull Space space5, @NonNull Space spaceCover,
      @NonNull Space spaceTopBar, @NonNull StatusBarFitView statusBarSpace,
      @NonNull TextView tvArtist, @NonNull TextView tvCurrentProgress,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.acsbProgress = acsbProgress;
    this.clProgress = clProgress;
    this.clTitle = clTitle;
    this.layoutTitle = layoutTitle;
    this.navigationBar = navigationBar;
    this.rvCovers = rvCovers;
    this.space0 = space0;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.space5 = space5;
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
    // Returns the same view that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the caller must place getRoot() in a container and layout
   * attributes on the root are not turned into layout params.
   */
  @NonNull
  public static LayoutMusicPlayingSongSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicPlayingSongSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the new root rather than the
    // parent, which bind needs; parent is used here only for layout params.
    View root = inflater.inflate(R.layout.layout_music_playing_song_square, parent, false);
    // With attachToParent true, a null parent makes this addView call throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicPlayingSongSquareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.acsbProgress;
      // The checks run in a fixed order and stop at the first miss, e.g. if clTitle and space4 are
      // both absent, id is left at R.id.cl_title and only that name is reported.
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

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include is found as a plain View first, then wrapped by the nested binding's own bind
      // before the lookups of navigation_bar onward.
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

      id = R.id.space0;
      Space space0 = ViewBindings.findChildViewById(rootView, id);
      if (space0 == null) {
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

      // Reached only when all eighteen lookups have passed; rootView must itself be a
      // ConstraintLayout, or this cast throws a ClassCastException.
      return new LayoutMusicPlayingSongSquareBinding((ConstraintLayout) rootView, acsbProgress,
          clProgress, clTitle, binding_layoutTitle, navigationBar, rvCovers, space0, space1, space2,
          space3, space4, space5, spaceCover, spaceTopBar, statusBarSpace, tvArtist,
          tvCurrentProgress, tvDuration);
    }
    // Reached only through a break, so id holds the first missing view. getResourceName gives the
    // full name, e.g. "com.callevex.music.player.mp3.audio:id/space3", which ends the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
