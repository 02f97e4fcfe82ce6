/*
 * Binds the view tree inflated from layout_music_playing_song_top to public final fields: a seek
 * bar, two inner ConstraintLayouts, a cover list, spacers space1 to space5, text views, and a
 * SkinFocusedTextView for the title. Unlike a nested binding, the title view here is looked up
 * directly by id. Both inflate overloads end in bind, which walks seventeen ids in a fixed order
 * and constructs the binding only if all are found. The first missing id stops the walk and is
 * reported in a thrown NullPointerException.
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
import com.callevex.music.player.mp3.audio.ui.view.SkinFocusedTextView;
import com.callevex.music.player.mp3.audio.ui.view.SkinSeekBar;

public final class LayoutMusicPlayingSongTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkinSeekBar acsbProgress;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final NavigationBarFitView navigationBar;

  /**
   * Looked up only as a NonTouchScrollRecyclerView; this class sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final NonTouchScrollRecyclerView rvCovers;

  /**
   * The spacer fields start at space1, because bind asks for no space0, so such an id in the
   * layout would be neither required nor exposed.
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
   * Found directly under R.id.tvTitle as a SkinFocusedTextView, so the title text is set on this
   * view and not through a nested binding.
   */
  @NonNull
  public final SkinFocusedTextView tvTitle;

  /**
   * Private, so bind is the only caller, and every argument has passed a null check there first.
   */
  private LayoutMusicPlayingSongTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkinSeekBar acsbProgress, @NonNull ConstraintLayout clProgress,
      @NonNull ConstraintLayout clTitle, @NonNull NavigationBarFitView navigationBar,
      @NonNull NonTouchScrollRecyclerView rvCovers, @NonNull Space space1, @NonNull Space space2,
      @NonNull Space space3, @NonNull Space space4, @NonNull Space space5,
      @NonNull Space spaceCover, @NonNull Space spaceTopBar,
      @NonNull StatusBarFitView statusBarSpace, @NonNull TextView tvArtist,
      @NonNull TextView tvCurrentProgress, @NonNull TextView tvDuration,
      @NonNull SkinFocusedTextView tvTitle) {
    this.rootView = rootView;
    this.acsbProgress = acsbProgress;
    this.clProgress = clProgress;
    this.clTitle = clTitle;
    this.navigationBar = navigationBar;
    this.rvCovers = rvCovers;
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
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add getRoot() to a container.
   */
  @NonNull
  public static LayoutMusicPlayingSongTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicPlayingSongTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned and passed
    // to bind; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_music_playing_song_top, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicPlayingSongTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.acsbProgress;
      // Each lookup searches the descendants of rootView, and the sequence sets the reported id,
      // e.g. with navigation_bar and tvTitle both absent, id stays R.id.navigation_bar.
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

      id = R.id.tvTitle;
      // The last required lookup; because it runs after all the others, a missing tvTitle is
      // reported only when every earlier view was found.
      SkinFocusedTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups pass; rootView must be a ConstraintLayout, or
      // this cast throws a ClassCastException.
      return new LayoutMusicPlayingSongTopBinding((ConstraintLayout) rootView, acsbProgress,
          clProgress, clTitle, navigationBar, rvCovers, space1, space2, space3, space4, space5,
          spaceCover, spaceTopBar, statusBarSpace, tvArtist, tvCurrentProgress, tvDuration,
          tvTitle);
    }
    // Reached only through a break, so id holds the first missing view. getResourceName gives the
    // full name, e.g. "com.callevex.music.player.mp3.audio:id/tvTitle", appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
