/*
 * Binds the activity_video_folders layout: a ConstraintLayout root holding a FragmentContainerView
 * plus a back icon, title texts, spacers and a StatusBarFitView. The inflate overloads create the
 * tree and pass its root to bind. bind looks up all seven children by id in field order and
 * constructs the binding only when none is missing.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.StatusBarFitView;
import com.callevex.music.player.mp3.audio.R;

public final class ActivityVideoFoldersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the container view is bound here; this class does nothing with any fragment placed inside
   * it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Space spaceTopBar;

  @NonNull
  public final Space spaceVideoTitle;

  @NonNull
  public final StatusBarFitView statusBarSpace;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Parameter order matches both the field declarations and the lookup order in bind.
   */
  private ActivityVideoFoldersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ImageView ivBack,
      @NonNull Space spaceTopBar, @NonNull Space spaceVideoTitle,
      @NonNull StatusBarFitView statusBarSpace, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.ivBack = ivBack;
    this.spaceTopBar = spaceTopBar;
    this.spaceVideoTitle = spaceVideoTitle;
    this.statusBarSpace = statusBarSpace;
    this.tvTitle = tvTitle;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so attaching getRoot() somewhere is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_folders, parent, false);
    // Attaching happens before bind, so if bind throws, the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFoldersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    // If the layout lacks both iv_back and tv_title, the break fires at iv_back because it is
    // checked first, and tv_title is never looked up.
    missingId: {
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.spaceTopBar;
      Space spaceTopBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopBar == null) {
        break missingId;
      }

      id = R.id.space_video_title;
      Space spaceVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceVideoTitle == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      StatusBarFitView statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Reached only when all seven views are non-null; the cast then requires the root itself to
      // be a ConstraintLayout.
      return new ActivityVideoFoldersBinding((ConstraintLayout) rootView, fragmentContainerView,
          ivBack, spaceTopBar, spaceVideoTitle, statusBarSpace, tvTitle, tvVideoTitle);
    }
    // Reports only the first absent view, e.g.
    // "com.callevex.music.player.mp3.audio:id/fragment_container_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
