/*
 * Gives typed access to the views of the music_player layout through fields. Both inflate
 * overloads create the layout and hand its root to bind. bind resolves twelve child views by id in
 * a fixed order and passes them with the root to the private constructor, so no binding ever holds
 * a null field. The root has to be a ConstraintLayout, and the typed lookups require each id to
 * carry a view of the declared class.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.basic.withoutbinding.view.ScaleImageView;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.ScaleSkinCompatImageView;
import com.callevex.music.player.mp3.audio.ui.view.SkinFocusedTextView;

public final class MusicPlayerBinding implements ViewBinding {
  /**
   * Private and exposed only via getRoot, as the ViewBinding contract expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed as ScaleImageView, so the view at ivNext must be that class or a subclass, otherwise
   * bind fails on the assignment with a ClassCastException.
   */
  @NonNull
  public final ScaleImageView ivNext;

  @NonNull
  public final ScaleImageView ivOrder;

  /**
   * The view at the ivPlayState id must be a ScaleSkinCompatImageView for the same reason.
   */
  @NonNull
  public final ScaleSkinCompatImageView ivPlayState;

  @NonNull
  public final LottieAnimationView lavPlayingCover;

  @NonNull
  public final FrameLayout layoutAdBannerContainer;

  @NonNull
  public final View layoutClickAdCover;

  @NonNull
  public final ProgressBar miniProgress;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvTapToPlay;

  @NonNull
  public final SkinFocusedTextView tvTitle;

  /**
   * Private, so instances exist only through bind, which supplies views found under the given
   * root.
   */
  private MusicPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCover, @NonNull ScaleImageView ivNext, @NonNull ScaleImageView ivOrder,
      @NonNull ScaleSkinCompatImageView ivPlayState, @NonNull LottieAnimationView lavPlayingCover,
      @NonNull FrameLayout layoutAdBannerContainer, @NonNull View layoutClickAdCover,
      @NonNull ProgressBar miniProgress, @NonNull TextView tvArtist, @NonNull TextView tvTapToPlay,
      @NonNull SkinFocusedTextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.ivNext = ivNext;
    this.ivOrder = ivOrder;
    this.ivPlayState = ivPlayState;
    this.lavPlayingCover = lavPlayingCover;
    this.layoutAdBannerContainer = layoutAdBannerContainer;
    this.layoutClickAdCover = layoutClickAdCover;
    this.miniProgress = miniProgress;
    this.tvArtist = tvArtist;
    this.tvTapToPlay = tvTapToPlay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout params from XML are not resolved against
   * any container and the view stays detached.
   */
  @NonNull
  public static MusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, is used only to generate layout params. Attaching is always off here
    // so that the returned view is the layout root.
    View root = inflater.inflate(R.layout.music_player, parent, false);
    // Manual attach: a true flag with a null parent fails at addView, so callers must pair true
    // with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at a break it holds the id that was not found.
      // For example, if ivBg, ivCover and ivNext are present but ivOrder is absent, id ends as
      // R.id.ivOrder.
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ScaleImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivOrder;
      ScaleImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.ivPlayState;
      ScaleSkinCompatImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.lav_playing_cover;
      LottieAnimationView lavPlayingCover = ViewBindings.findChildViewById(rootView, id);
      if (lavPlayingCover == null) {
        break missingId;
      }

      id = R.id.layout_ad_banner_container;
      FrameLayout layoutAdBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdBannerContainer == null) {
        break missingId;
      }

      id = R.id.layout_click_ad_cover;
      View layoutClickAdCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutClickAdCover == null) {
        break missingId;
      }

      id = R.id.mini_progress;
      ProgressBar miniProgress = ViewBindings.findChildViewById(rootView, id);
      if (miniProgress == null) {
        break missingId;
      }

      id = R.id.tvArtist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tvTapToPlay;
      TextView tvTapToPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToPlay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      SkinFocusedTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twelve views were found if control gets here; the cast still throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new MusicPlayerBinding((ConstraintLayout) rootView, ivBg, ivCover, ivNext, ivOrder,
          ivPlayState, lavPlayingCover, layoutAdBannerContainer, layoutClickAdCover, miniProgress,
          tvArtist, tvTapToPlay, tvTitle);
    }
    // Only reached after a break; the resource name makes the exception message identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
