/*
 * Binds the layout_loading_activity_content layout, a ConstraintLayout root holding one
 * ContentLoadingProgressBar. The inflate overloads create the tree and delegate to bind. bind
 * looks up clpb_progress under the root and either returns the binding or throws a
 * NullPointerException naming that id.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class LayoutLoadingActivityContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar clpbProgress;

  private LayoutLoadingActivityContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar clpbProgress) {
    this.rootView = rootView;
    this.clpbProgress = clpbProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the layout params parent would give;
    // attachment happens afterwards and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loading_activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingActivityContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Only clpb_progress is checked, so the exception can name no other id; the root is cast
      // rather than looked up and must be a ConstraintLayout.
      id = R.id.clpb_progress;
      ContentLoadingProgressBar clpbProgress = ViewBindings.findChildViewById(rootView, id);
      if (clpbProgress == null) {
        break missingId;
      }

      return new LayoutLoadingActivityContentBinding((ConstraintLayout) rootView, clpbProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
