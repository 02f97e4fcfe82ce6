/*
 * Binds layout_top_default_song_list_detail_info, whose ConstraintLayout root holds a
 * RadiusImageView cover, a cover background, a music icon image, and title and content texts. All
 * five children are looked up once in bind and held in final fields. Both inflate overloads hand
 * their freshly inflated root to bind. A missing child ends in an exception that names its ID
 * rather than in a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.RadiusImageView;
import com.callevex.music.player.mp3.audio.R;

public final class LayoutTopDefaultSongListDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RadiusImageView rather than ImageView, so the layout must declare that class for
   * iv_cover, or the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final ImageView ivCoverBg;

  @NonNull
  public final ImageView ivMusicIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutTopDefaultSongListDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivCover, @NonNull ImageView ivCoverBg,
      @NonNull ImageView ivMusicIcon, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivCoverBg = ivCoverBg;
    this.ivMusicIcon = ivMusicIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopDefaultSongListDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopDefaultSongListDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. Attaching happens only through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_top_default_song_list_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopDefaultSongListDetailInfoBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error path can report it. With five lookups, a missing
    // iv_music_icon, the third, stops the search before tv_content and tv_title are tried.
    int id;
    missingId: {
      id = R.id.iv_cover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_bg;
      ImageView ivCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverBg == null) {
        break missingId;
      }

      id = R.id.iv_music_icon;
      ImageView ivMusicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutTopDefaultSongListDetailInfoBinding((ConstraintLayout) rootView, ivCover,
          ivCoverBg, ivMusicIcon, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
