/*
 * Binds the fragment_folders layout, whose root is a FrameLayout rather than a ConstraintLayout.
 * inflate builds the tree, and bind finds the refresh layout, the folder RecyclerView and the
 * ViewStub in that order before calling the private constructor. The first one missing ends bind
 * with a NullPointerException that names it.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.CustomRefreshLayout;

public final class FragmentFoldersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFoldersList;

  /**
   * Points at the ViewStub only; the view it inflates into is not kept by this binding.
   */
  @NonNull
  public final ViewStub vsNoPermissionStorage;

  private FragmentFoldersBinding(@NonNull FrameLayout rootView,
      @NonNull CustomRefreshLayout refreshLayout, @NonNull RecyclerView rvFoldersList,
      @NonNull ViewStub vsNoPermissionStorage) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvFoldersList = rvFoldersList;
    this.vsNoPermissionStorage = vsNoPermissionStorage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_folders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoldersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id first, so if both rvFoldersList and vsNoPermissionStorage are absent, the
    // break happens at rvFoldersList and only that view is reported.
    missingId: {
      id = R.id.refreshLayout;
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvFoldersList;
      RecyclerView rvFoldersList = ViewBindings.findChildViewById(rootView, id);
      if (rvFoldersList == null) {
        break missingId;
      }

      id = R.id.vsNoPermissionStorage;
      ViewStub vsNoPermissionStorage = ViewBindings.findChildViewById(rootView, id);
      if (vsNoPermissionStorage == null) {
        break missingId;
      }

      // Unlike the other layouts, the root here must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new FragmentFoldersBinding((FrameLayout) rootView, refreshLayout, rvFoldersList,
          vsNoPermissionStorage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
