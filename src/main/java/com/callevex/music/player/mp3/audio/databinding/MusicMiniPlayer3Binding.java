/*
 * Gives typed access to the views of the music_mini_player3 layout, so callers reach them through
 * fields instead of repeated id lookups. Both inflate overloads build the layout and pass its root
 * to bind. bind looks up twelve child views by id in a fixed order and hands them, with the root,
 * to the private constructor. A binding is only returned when every lookup succeeded, and the root
 * must be a ConstraintLayout because bind casts it to that type.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.SkinFocusedTextView;
import com.callevex.music.player.mp3.audio.ui.view.SkinTintCompatImageView;

import skin.support.widget.SkinCompatProgressBar;

public final class MusicMiniPlayer3Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, the accessor the ViewBinding interface defines.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierAd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlayState;

  /**
   * The lookup in bind assigns to this skin-aware type, so the view declared at
   * iv_playing_music_list must be this class or a subclass, or bind fails with a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SkinTintCompatImageView ivPlayingMusicList;

  @NonNull
  public final LottieAnimationView lavPlayingCover;

  @NonNull
  public final FrameLayout layoutAdBannerContainer;

  @NonNull
  public final View layoutClickAdCover;

  /**
   * Same type rule as above: the view at mini_progress must be a SkinCompatProgressBar.
   */
  @NonNull
  public final SkinCompatProgressBar miniProgress;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvTapToPlay;

  @NonNull
  public final SkinFocusedTextView tvTitle;

  /**
   * Private, so every instance comes from bind, which passes only views it found under this same
   * root.
   */
  private MusicMiniPlayer3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAd, @NonNull ImageView ivBg, @NonNull ImageView ivCover,
      @NonNull ImageView ivPlayState, @NonNull SkinTintCompatImageView ivPlayingMusicList,
      @NonNull LottieAnimationView lavPlayingCover, @NonNull FrameLayout layoutAdBannerContainer,
      @NonNull View layoutClickAdCover, @NonNull SkinCompatProgressBar miniProgress,
      @NonNull TextView tvArtist, @NonNull TextView tvTapToPlay,
      @NonNull SkinFocusedTextView tvTitle) {
    this.rootView = rootView;
    this.barrierAd = barrierAd;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.ivPlayState = ivPlayState;
    this.ivPlayingMusicList = ivPlayingMusicList;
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
   * No parent is supplied, so the XML layout params of the root have nothing to be resolved
   * against, and nothing is attached; the caller places getRoot() itself.
   */
  @NonNull
  public static MusicMiniPlayer3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicMiniPlayer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. The attach
    // flag stays false so the call returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.music_mini_player3, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicMiniPlayer3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it still names the view being sought.
      // For example, if barrier_ad is found but ivBg is not, the block exits with id equal to
      // R.id.ivBg, and the message names that resource.
      id = R.id.barrier_ad;
      Barrier barrierAd = ViewBindings.findChildViewById(rootView, id);
      if (barrierAd == null) {
        break missingId;
      }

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

      id = R.id.iv_play_state;
      ImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.iv_playing_music_list;
      SkinTintCompatImageView ivPlayingMusicList = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayingMusicList == null) {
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
      SkinCompatProgressBar miniProgress = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all twelve lookups returned views; a root of any other class than
      // ConstraintLayout fails here with a ClassCastException.
      return new MusicMiniPlayer3Binding((ConstraintLayout) rootView, barrierAd, ivBg, ivCover,
          ivPlayState, ivPlayingMusicList, lavPlayingCover, layoutAdBannerContainer,
          layoutClickAdCover, miniProgress, tvArtist, tvTapToPlay, tvTitle);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name so
    // the error states which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
