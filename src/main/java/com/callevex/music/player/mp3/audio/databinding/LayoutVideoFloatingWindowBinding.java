/*
 * Binds the layout_video_floating_window layout, whose root is a CardView holding a media3
 * PlayerView, a ConstraintLayout and five ImageViews. The inflate overloads create the layout
 * detached, optionally add it to a parent, and hand the root to bind. bind finds each of the seven
 * children by ID and builds the binding. Every field is final and non-null once built, so callers
 * can use them without null checks.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class LayoutVideoFloatingWindowBinding implements ViewBinding {
  /**
   * The root is a CardView rather than a ConstraintLayout, so getRoot returns that type and bind
   * casts to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNextFloating;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPreviousFloating;

  @NonNull
  public final ImageView ivToActivity;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final PlayerView playerView;

  private LayoutVideoFloatingWindowBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivNextFloating, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPreviousFloating, @NonNull ImageView ivToActivity,
      @NonNull ConstraintLayout layoutButton, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNextFloating = ivNextFloating;
    this.ivPlay = ivPlay;
    this.ivPreviousFloating = ivPreviousFloating;
    this.ivToActivity = ivToActivity;
    this.layoutButton = layoutButton;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the CardView root; adding it to parent is done
    // separately, so bind never receives the parent.
    View root = inflater.inflate(R.layout.layout_video_floating_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoFloatingWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven lookups run in order, and id is updated before each so the break leaves the failing
    // ID. For example, if player_view is absent, the six earlier lookups succeed, id ends as
    // R.id.player_view, and the exception names that resource.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_next_floating;
      ImageView ivNextFloating = ViewBindings.findChildViewById(rootView, id);
      if (ivNextFloating == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_previous_floating;
      ImageView ivPreviousFloating = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousFloating == null) {
        break missingId;
      }

      id = R.id.iv_to_activity;
      ImageView ivToActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivToActivity == null) {
        break missingId;
      }

      id = R.id.layout_button;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The PlayerView lookup is cast at assignment; a view with this ID of another type throws
      // ClassCastException instead of NullPointerException.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException at this cast.
      return new LayoutVideoFloatingWindowBinding((CardView) rootView, ivClose, ivNextFloating,
          ivPlay, ivPreviousFloating, ivToActivity, layoutButton, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
