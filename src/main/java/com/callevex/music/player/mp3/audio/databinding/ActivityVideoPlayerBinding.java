/*
 * Binds the activity_video_player layout, whose root is a FrameLayout, to ten typed fields,
 * including a media3 PlayerView, two Lottie animation views and a ViewStub. Both inflate overloads
 * build the tree and pass it to bind. bind checks each id in field order and returns a binding
 * only if all ten are found; otherwise it throws, naming the first absent id.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.callevex.music.player.mp3.audio.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  /**
   * getRoot returns this as a FrameLayout, not the ConstraintLayout used by the other bindings
   * here, so callers must not assume that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dialogView;

  /**
   * Holds the ViewStub, not the layout it inflates. After ViewStub.inflate() the stub removes
   * itself from the tree and this field keeps pointing at the detached stub, so the inflated view
   * must be taken from inflate()'s return value. bind expects the stub to still be in the tree.
   */
  @NonNull
  public final ViewStub guideLayout;

  @NonNull
  public final LottieAnimationView lavNext;

  @NonNull
  public final LottieAnimationView lavPre;

  @NonNull
  public final ConstraintLayout layoutNext;

  @NonNull
  public final ConstraintLayout layoutPre;

  /**
   * Only the view is bound; the caller must attach a Player to it for anything to play or render.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  private ActivityVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dialogView, @NonNull ViewStub guideLayout,
      @NonNull LottieAnimationView lavNext, @NonNull LottieAnimationView lavPre,
      @NonNull ConstraintLayout layoutNext, @NonNull ConstraintLayout layoutPre,
      @NonNull PlayerView playerView, @NonNull TextView tvDialogTitle, @NonNull TextView tvNext,
      @NonNull TextView tvPre) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.guideLayout = guideLayout;
    this.lavNext = lavNext;
    this.lavPre = lavPre;
    this.layoutNext = layoutNext;
    this.layoutPre = layoutPre;
    this.playerView = playerView;
    this.tvDialogTitle = tvDialogTitle;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root of activity_video_player must be a FrameLayout for the cast in bind to succeed,
    // whichever inflate overload is used.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    missingId: {
      // dialog_view is checked first, so its id is the one reported when the root comes from an
      // unrelated layout where none of these views exist.
      id = R.id.dialog_view;
      FrameLayout dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      ViewStub guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.lav_next;
      LottieAnimationView lavNext = ViewBindings.findChildViewById(rootView, id);
      if (lavNext == null) {
        break missingId;
      }

      id = R.id.lav_pre;
      LottieAnimationView lavPre = ViewBindings.findChildViewById(rootView, id);
      if (lavPre == null) {
        break missingId;
      }

      id = R.id.layout_next;
      ConstraintLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.layout_pre;
      ConstraintLayout layoutPre = ViewBindings.findChildViewById(rootView, id);
      if (layoutPre == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      // Reached only after ten successful lookups; the FrameLayout cast is the last step that can
      // fail.
      return new ActivityVideoPlayerBinding((FrameLayout) rootView, dialogView, guideLayout,
          lavNext, lavPre, layoutNext, layoutPre, playerView, tvDialogTitle, tvNext, tvPre);
    }
    // Names the first view missing in lookup order, e.g.
    // "com.callevex.music.player.mp3.audio:id/dialog_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
