/*
 * Wraps fragment_video_folder_detail: a LinearLayout root holding a FrameLayout and a RecyclerView
 * found by id. bind looks up layoutAd and then rvFolders, calls missing for the first one not
 * found, and otherwise builds the binding. Both inflate overloads end in bind.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.callevex.music.player.mp3.audio.R;

/**
 * Binds fragment_video_folder_detail. The videos of one folder, with a banner.
 */
public final class FragmentVideoFolderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An empty FrameLayout as far as this binding goes; whatever it shows is added by the caller.
   */
  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final RecyclerView rvFolders;

  private FragmentVideoFolderDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout layoutAd, @NonNull RecyclerView rvFolders) {
    this.rootView = rootView;
    this.layoutAd = layoutAd;
    this.rvFolders = rvFolders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoFolderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoFolderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true then adds the root and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_video_folder_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoFolderDetailBinding bind(@NonNull View rootView) {
    int id;
    // If both views are absent, only R.id.layoutAd is reported, since this lookup runs first.
    id = R.id.layoutAd;
    FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
    if (layoutAd == null) {
      // missing always throws, so this return never actually returns a value.
      return missing(rootView, id);
    }

    id = R.id.rvFolders;
    RecyclerView rvFolders = ViewBindings.findChildViewById(rootView, id);
    if (rvFolders == null) {
      return missing(rootView, id);
    }

    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new FragmentVideoFolderDetailBinding((LinearLayout) rootView, layoutAd, rvFolders);
  }

  /**
   * Always throws; the return type only lets callers write return missing(...).
   */
  private static FragmentVideoFolderDetailBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
