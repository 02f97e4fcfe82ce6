/*
 * Binds the lock screen layout, a FrameLayout root holding background and cover image layers, a
 * slide hint, a title include, a navigation-bar spacer and artist, date, slide and time texts, to
 * final fields. Callers obtain an instance through inflate, which passes the new root to bind, or
 * by calling bind on a root they already have. bind checks thirteen child ids one after another
 * and keeps the current id in a local, so the exception on failure names exactly the first view
 * the layout lacks. No field can be null afterwards, and the instance holds only view references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.RadiusImageView;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.NavigationBarFitView;

public final class ActivityLockScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBgCover;

  @NonNull
  public final ImageView ivBgCoverFg;

  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final ImageView ivCoverBg;

  @NonNull
  public final RadiusImageView ivCoverFg;

  @NonNull
  public final ImageView ivSlide;

  @NonNull
  public final ConstraintLayout layoutBase;

  /**
   * Holds the binding of the included title rather than the view itself; the included view is
   * reachable through that binding's getRoot.
   */
  @NonNull
  public final IncludeMusicPlayingTitleBinding layoutTitle;

  @NonNull
  public final NavigationBarFitView navigationBar;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSlide;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityLockScreenBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBgCover,
      @NonNull ImageView ivBgCoverFg, @NonNull RadiusImageView ivCover,
      @NonNull ImageView ivCoverBg, @NonNull RadiusImageView ivCoverFg, @NonNull ImageView ivSlide,
      @NonNull ConstraintLayout layoutBase, @NonNull IncludeMusicPlayingTitleBinding layoutTitle,
      @NonNull NavigationBarFitView navigationBar, @NonNull TextView tvArtist,
      @NonNull TextView tvDate, @NonNull TextView tvSlide, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBgCover = ivBgCover;
    this.ivBgCoverFg = ivBgCoverFg;
    this.ivCover = ivCover;
    this.ivCoverBg = ivCoverBg;
    this.ivCoverFg = ivCoverFg;
    this.ivSlide = ivSlide;
    this.layoutBase = layoutBase;
    this.layoutTitle = layoutTitle;
    this.navigationBar = navigationBar;
    this.tvArtist = tvArtist;
    this.tvDate = tvDate;
    this.tvSlide = tvSlide;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves the exception naming the view just
    // looked for; for example, a layout without tv_date fails there even though tv_artist was
    // already found.
    missingId: {
      id = R.id.iv_bg_cover;
      ImageView ivBgCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCover == null) {
        break missingId;
      }

      id = R.id.iv_bg_cover_fg;
      ImageView ivBgCoverFg = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCoverFg == null) {
        break missingId;
      }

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

      id = R.id.iv_cover_fg;
      RadiusImageView ivCoverFg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverFg == null) {
        break missingId;
      }

      id = R.id.iv_slide;
      ImageView ivSlide = ViewBindings.findChildViewById(rootView, id);
      if (ivSlide == null) {
        break missingId;
      }

      id = R.id.layout_base;
      ConstraintLayout layoutBase = ViewBindings.findChildViewById(rootView, id);
      if (layoutBase == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Found as a plain View because only its binding is kept; the wrapping happens after the
      // null check so IncludeMusicPlayingTitleBinding.bind is never handed null.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      IncludeMusicPlayingTitleBinding binding_layoutTitle = IncludeMusicPlayingTitleBinding.bind(layoutTitle);

      id = R.id.navigation_bar;
      NavigationBarFitView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_slide;
      TextView tvSlide = ViewBindings.findChildViewById(rootView, id);
      if (tvSlide == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; findChildViewById searches only below rootView, so
      // the root itself needs no lookup.
      return new ActivityLockScreenBinding((FrameLayout) rootView, ivBgCover, ivBgCoverFg, ivCover,
          ivCoverBg, ivCoverFg, ivSlide, layoutBase, binding_layoutTitle, navigationBar, tvArtist,
          tvDate, tvSlide, tvTime);
    }
    // Resolves the numeric id to its resource name for the message; control reaches here only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
