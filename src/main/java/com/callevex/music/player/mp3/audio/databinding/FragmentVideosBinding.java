/*
 * Wraps fragment_videos: a FrameLayout root with two included layouts, a CustomRefreshLayout and a
 * RecyclerView. bind finds each include's root by id and passes it to that layout's own binding's
 * bind, then finds the refresh layout and the list, calling missing for the first id not found.
 * Both inflate overloads end in bind, so each built instance has all four fields set.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.CustomRefreshLayout;

/**
 * Binds fragment_videos. The videos tab: the pull-to-refresh list, its empty view and the storage-permission prompt.
 */
public final class FragmentVideosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested bindings built from the roots of the two included layouts; their inner views are
   * reached through these.
   */
  @NonNull
  public final LayoutEmptyVideosFragmentBinding layoutEmptyView;

  @NonNull
  public final LayoutNostoragePermissionBinding layoutNoStoragePermission;

  /**
   * Typed as the app's CustomRefreshLayout, so the view with this id in the layout must be of that
   * class or the assignment cast fails.
   */
  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVideo;

  private FragmentVideosBinding(@NonNull FrameLayout rootView, @NonNull LayoutEmptyVideosFragmentBinding layoutEmptyView, @NonNull LayoutNostoragePermissionBinding layoutNoStoragePermission, @NonNull CustomRefreshLayout refreshLayout, @NonNull RecyclerView rvVideo) {
    this.rootView = rootView;
    this.layoutEmptyView = layoutEmptyView;
    this.layoutNoStoragePermission = layoutNoStoragePermission;
    this.refreshLayout = refreshLayout;
    this.rvVideo = rvVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true then adds the root below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared; with layoutEmptyView and rvVideo both
    // absent, only R.id.layoutEmptyView is reported.
    id = R.id.layoutEmptyView;
    View layoutEmptyViewRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutEmptyViewRoot == null) {
      return missing(rootView, id);
    }
    // Each include is bound right after it is found, before the next id is looked up.
    LayoutEmptyVideosFragmentBinding layoutEmptyView = LayoutEmptyVideosFragmentBinding.bind(layoutEmptyViewRoot);

    id = R.id.layoutNoStoragePermission;
    View layoutNoStoragePermissionRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutNoStoragePermissionRoot == null) {
      return missing(rootView, id);
    }
    // If the second include's root is absent, the empty-view binding built above is simply
    // discarded when missing throws.
    LayoutNostoragePermissionBinding layoutNoStoragePermission = LayoutNostoragePermissionBinding.bind(layoutNoStoragePermissionRoot);

    id = R.id.refreshLayout;
    CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
    if (refreshLayout == null) {
      return missing(rootView, id);
    }

    id = R.id.rvVideo;
    RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
    if (rvVideo == null) {
      return missing(rootView, id);
    }

    // The root must be a FrameLayout or this cast throws ClassCastException.
    return new FragmentVideosBinding((FrameLayout) rootView, layoutEmptyView, layoutNoStoragePermission, refreshLayout, rvVideo);
  }

  /**
   * Always throws a NullPointerException with the id's resource name; the return type only lets
   * bind write return missing(...).
   */
  private static FragmentVideosBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
