/*
 * Binds the seven child views of the notification_big_custom_content layout under a LinearLayout
 * root. The views are four image views for the controls, a cover image and two text views. inflate
 * creates the layout and calls bind, which looks each id up in a fixed order and throws on the
 * first one absent. The private constructor stores what bind found, so each public field is
 * non-null once a binding exists.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class NotificationBigCustomContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path that creates an instance.
   */
  private NotificationBigCustomContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivCover, @NonNull ImageView ivNext,
      @NonNull ImageView ivPlayerState, @NonNull ImageView ivPrevious, @NonNull TextView tvArtist,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivNext = ivNext;
    this.ivPlayerState = ivPlayerState;
    this.ivPrevious = ivPrevious;
    this.tvArtist = tvArtist;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are not applied to any container, and the view is
   * left detached.
   */
  @NonNull
  public static NotificationBigCustomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBigCustomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to LayoutInflater is always false, so the return value is the inflated root,
    // not the parent.
    View root = inflater.inflate(R.layout.notification_big_custom_content, parent, false);
    // Attaching is done here by hand, which requires a non-null parent when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBigCustomContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Because id is set before each lookup, a break leaves it naming the missing view. For
      // example, if ivClose and ivCover are found but ivNext is absent, the error names ivNext.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPlayerState;
      ImageView ivPlayerState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.tvArtist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a non-LinearLayout root throws
      // ClassCastException on this cast.
      return new NotificationBigCustomContentBinding((LinearLayout) rootView, ivClose, ivCover,
          ivNext, ivPlayerState, ivPrevious, tvArtist, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
