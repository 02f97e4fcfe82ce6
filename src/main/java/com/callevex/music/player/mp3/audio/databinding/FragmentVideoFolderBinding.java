/*
 * Wraps fragment_video_folder: a LinearLayout root holding a folder RecyclerView and an included
 * layout bound through ItemVideoHiddenBinding. bind finds the include's root, binds it, then finds
 * the list; the first id not found goes to missing, which throws. Both inflate overloads end in
 * bind.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.callevex.music.player.mp3.audio.R;

/**
 * Binds fragment_video_folder. The list of video folders.
 */
public final class FragmentVideoFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the include's root, so the included layout's views are reached
   * through it.
   */
  @NonNull
  public final ItemVideoHiddenBinding layoutHiddenVideos;

  @NonNull
  public final RecyclerView rvFolders;

  private FragmentVideoFolderBinding(@NonNull LinearLayout rootView, @NonNull ItemVideoHiddenBinding layoutHiddenVideos, @NonNull RecyclerView rvFolders) {
    this.rootView = rootView;
    this.layoutHiddenVideos = layoutHiddenVideos;
    this.rvFolders = rvFolders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true then adds the root below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoFolderBinding bind(@NonNull View rootView) {
    int id;
    // This layout's ids are camelCase, so the resource names here are R.id.layoutHiddenVideos and
    // R.id.rvFolders.
    id = R.id.layoutHiddenVideos;
    View layoutHiddenVideosRoot = ViewBindings.findChildViewById(rootView, id);
    if (layoutHiddenVideosRoot == null) {
      // missing always throws, so this return never completes; it only lets bind end the method in
      // one statement.
      return missing(rootView, id);
    }
    // Bound before rvFolders is looked up, so the included layout's views are resolved first.
    ItemVideoHiddenBinding layoutHiddenVideos = ItemVideoHiddenBinding.bind(layoutHiddenVideosRoot);

    id = R.id.rvFolders;
    RecyclerView rvFolders = ViewBindings.findChildViewById(rootView, id);
    if (rvFolders == null) {
      return missing(rootView, id);
    }

    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new FragmentVideoFolderBinding((LinearLayout) rootView, layoutHiddenVideos, rvFolders);
  }

  /**
   * Declared to return a binding so call sites can write return missing(...), but it always throws
   * a NullPointerException naming the id.
   */
  private static FragmentVideoFolderBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
