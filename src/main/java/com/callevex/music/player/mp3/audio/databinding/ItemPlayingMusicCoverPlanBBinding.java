/*
 * Wraps the item_playing_music_cover_plan_b layout, whose cover uses RadiusImageView from the
 * com.basic.withoutbinding library. Its background is held as a plain View. inflate produces the
 * tree and bind resolves iv_cover, then layout_cover_bg, either returning a complete binding or
 * throwing for the first ID it cannot find.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.RadiusImageView;
import com.callevex.music.player.mp3.audio.R;

public final class ItemPlayingMusicCoverPlanBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivCover;

  /**
   * Typed as View, so layout_cover_bg may be any widget or container without breaking the lookup.
   */
  @NonNull
  public final View layoutCoverBg;

  private ItemPlayingMusicCoverPlanBBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivCover, @NonNull View layoutCoverBg) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.layoutCoverBg = layoutCoverBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayingMusicCoverPlanBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayingMusicCoverPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. The root is attached by
    // the addView below, not by the inflater.
    View root = inflater.inflate(R.layout.item_playing_music_cover_plan_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayingMusicCoverPlanBBinding bind(@NonNull View rootView) {
    int id;
    // If iv_cover is absent, layout_cover_bg is never searched. The thrown message names iv_cover
    // alone.
    missingId: {
      id = R.id.iv_cover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_cover_bg;
      View layoutCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoverBg == null) {
        break missingId;
      }

      return new ItemPlayingMusicCoverPlanBBinding((ConstraintLayout) rootView, ivCover,
          layoutCoverBg);
    }
    // Reached only through a break, so id always holds a real lookup target here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
