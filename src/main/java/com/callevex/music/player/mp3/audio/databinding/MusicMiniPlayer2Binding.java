/*
 * Binds the music_mini_player2 layout, a ConstraintLayout holding nine required children: four
 * image views, a SkinCompatProgressBar, a Space and three text views. Callers reach bind either
 * through an inflate overload or by passing a view inflated elsewhere. bind finds every child
 * once, in field order, and returns a binding whose fields are all non-null. The first child that
 * cannot be found stops the process with an exception naming its ID, so a layout that lacks any of
 * these views fails as soon as the binding is created.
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

import com.basic.withoutbinding.view.RadiusImageView;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.RadiusSkinCompatImageView;
import com.callevex.music.player.mp3.audio.ui.view.SkinFocusedTextView;
import com.callevex.music.player.mp3.audio.ui.view.SkinTintCompatImageView;

import skin.support.widget.SkinCompatProgressBar;

public final class MusicMiniPlayer2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final RadiusSkinCompatImageView ivCoverDefault;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final SkinTintCompatImageView ivPlayingMusicList;

  @NonNull
  public final SkinCompatProgressBar miniProgress;

  /**
   * Space comes from androidx.legacy.widget, so the view declared for space_content_text must be
   * that class. A framework Space there would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final Space spaceContentText;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvTapToPlay;

  @NonNull
  public final SkinFocusedTextView tvTitle;

  private MusicMiniPlayer2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivCover, @NonNull RadiusSkinCompatImageView ivCoverDefault,
      @NonNull ImageView ivPlayState, @NonNull SkinTintCompatImageView ivPlayingMusicList,
      @NonNull SkinCompatProgressBar miniProgress, @NonNull Space spaceContentText,
      @NonNull TextView tvArtist, @NonNull TextView tvTapToPlay,
      @NonNull SkinFocusedTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivCoverDefault = ivCoverDefault;
    this.ivPlayState = ivPlayState;
    this.ivPlayingMusicList = ivPlayingMusicList;
    this.miniProgress = miniProgress;
    this.spaceContentText = spaceContentText;
    this.tvArtist = tvArtist;
    this.tvTapToPlay = tvTapToPlay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicMiniPlayer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicMiniPlayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attachment, if asked for, happens
    // through addView, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.music_mini_player2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicMiniPlayer2Binding bind(@NonNull View rootView) {
    // id is reassigned before each of the nine lookups. If, say, mini_progress is missing, the
    // break leaves id at that value, and the later space, artist, tap-to-play and title lookups
    // never run.
    int id;
    missingId: {
      id = R.id.iv_cover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_default;
      RadiusSkinCompatImageView ivCoverDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverDefault == null) {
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

      id = R.id.mini_progress;
      SkinCompatProgressBar miniProgress = ViewBindings.findChildViewById(rootView, id);
      if (miniProgress == null) {
        break missingId;
      }

      id = R.id.space_content_text;
      Space spaceContentText = ViewBindings.findChildViewById(rootView, id);
      if (spaceContentText == null) {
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
      // Unlike the two TextView lookups before it, this field is typed as SkinFocusedTextView, so
      // the layout must declare that class for this ID.
      SkinFocusedTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MusicMiniPlayer2Binding((ConstraintLayout) rootView, ivCover, ivCoverDefault,
          ivPlayState, ivPlayingMusicList, miniProgress, spaceContentText, tvArtist, tvTapToPlay,
          tvTitle);
    }
    // Only a break reaches this line; the readable resource name of the last assigned id goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
