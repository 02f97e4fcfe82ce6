/*
 * Binds one row for scanned music, made of a cover image, a tinted "more" icon and a name label
 * inside a ConstraintLayout root. The inflate overloads create the layout unattached, add it to a
 * parent only on request, and delegate to bind. bind checks the three children in a fixed order
 * and reports the first missing one by resource name.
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

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.SkinTintCompatImageView;

public final class LayoutScanMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final SkinTintCompatImageView ivMore;

  @NonNull
  public final TextView tvName;

  private LayoutScanMusicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull SkinTintCompatImageView ivMore, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are left for whoever adds the row
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching is deferred to the explicit addView
    // so that bind always receives the row's own root.
    View root = inflater.inflate(R.layout.layout_scan_music, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanMusicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCover;
      // Each lookup result is cast to the declared variable type, so a view with this id of the
      // wrong class fails with ClassCastException instead of the missing-view message.
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivMore;
      SkinTintCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast runs only after all three children were found, so a layout with the wrong
      // root type passes the child checks and then fails here.
      return new LayoutScanMusicBinding((ConstraintLayout) rootView, ivCover, ivMore, tvName);
    }
    // id still holds the last id assigned before the break. For example, if tvName is missing
    // after ivCover and ivMore were found, the message names tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
