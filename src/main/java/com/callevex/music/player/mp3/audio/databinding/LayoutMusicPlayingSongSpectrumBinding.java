/*
 * Wraps the view tree inflated from layout_music_playing_song_spectrum and exposes its required
 * child views as public final fields. Both inflate overloads end in bind, which looks up every
 * child by id in a fixed order and calls the private constructor only after all of them are found,
 * so no half-filled instance can exist. The title area is held as a nested
 * IncludeMusicPlayingTitleBinding rather than as a raw view. If any lookup fails, bind throws a
 * NullPointerException that names the first id it could not find.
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
import com.callevex.music.player.mp3.audio.ui.view.CircleSpectrumView;
import com.callevex.music.player.mp3.audio.ui.view.NavigationBarFitView;
import com.callevex.music.player.mp3.audio.ui.view.NonTouchScrollRecyclerView;
import com.callevex.music.player.mp3.audio.ui.view.SkinSeekBar;

public final class LayoutMusicPlayingSongSpectrumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkinSeekBar acsbProgress;

  @NonNull
  public final CircleSpectrumView circleSpectrum;

  /**
   * This is the nested binding that bind builds from the view found under R.id.layoutTitle, not
   * that view itself, so the title's children are reached through this object.
   */
  @NonNull
  public final IncludeMusicPlayingTitleBinding layoutTitle;

  @NonNull
  public final NavigationBarFitView navigationBar;

  @NonNull
  public final NonTouchScrollRecyclerView rvCovers;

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

  private LayoutMusicPlayingSongSpectrumBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkinSeekBar acsbProgress, @NonNull CircleSpectrumView circleSpectrum,
      @NonNull IncludeMusicPlayingTitleBinding layoutTitle,
      @NonNull NavigationBarFitView navigationBar, @NonNull NonTouchScrollRecyclerView rvCovers,
      @NonNull Space spaceCover, @NonNull Space spaceTopBar,
      @NonNull StatusBarFitView statusBarSpace, @NonNull TextView tvArtist,
      @NonNull TextView tvCurrentProgress, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.acsbProgress = acsbProgress;
    this.circleSpectrum = circleSpectrum;
    this.layoutTitle = layoutTitle;
    this.navigationBar = navigationBar;
    this.rvCovers = rvCovers;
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

  /**
   * Inflates with no parent and no attachment, so layout attributes on the root element are not
   * turned into layout params, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutMusicPlayingSongSpectrumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicPlayingSongSpectrumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater would return the parent
    // instead of the new root; the parent, when given, only supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.layout_music_playing_song_spectrum, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicPlayingSongSpectrumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.acsbProgress;
      // findChildViewById searches the descendants of rootView, and the order of these checks
      // decides which id the error reports, e.g. with both circle_spectrum and tvArtist absent, id
      // stays R.id.circle_spectrum because the block breaks at the first failure.
      SkinSeekBar acsbProgress = ViewBindings.findChildViewById(rootView, id);
      if (acsbProgress == null) {
        break missingId;
      }

      id = R.id.circle_spectrum;
      CircleSpectrumView circleSpectrum = ViewBindings.findChildViewById(rootView, id);
      if (circleSpectrum == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included view is found as a plain View and passed to the nested binding's bind before
      // any of the later lookups run.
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

      // Reached only after all eleven lookups succeed; the cast needs rootView itself to be a
      // ConstraintLayout, otherwise it throws a ClassCastException.
      return new LayoutMusicPlayingSongSpectrumBinding((ConstraintLayout) rootView, acsbProgress,
          circleSpectrum, binding_layoutTitle, navigationBar, rvCovers, spaceCover, spaceTopBar,
          statusBarSpace, tvArtist, tvCurrentProgress, tvDuration);
    }
    // Reached only through a break, so id holds the first missing view. getResourceName gives the
    // full name, e.g. "com.callevex.music.player.mp3.audio:id/tvDuration", which the message below
    // ends with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
