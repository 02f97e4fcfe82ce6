/*
 * Wraps a layout whose root view is itself the RecyclerView, so there are no children to search
 * and both fields hold the same object. bind only checks for null and casts, without looking
 * anything up by id.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.callevex.music.player.mp3.audio.R;

public final class PopWindowMoreActionInDetailBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvActionList;

  private PopWindowMoreActionInDetailBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvActionList) {
    this.rootView = rootView;
    this.rvActionList = rvActionList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowMoreActionInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowMoreActionInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the RecyclerView root is what bind receives.
    View root = inflater.inflate(R.layout.pop_window_more_action_in_detail, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowMoreActionInDetailBinding bind(@NonNull View rootView) {
    // No lookup runs here that could fail on a null root, and casting null succeeds, so without
    // this check the holder would store null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view class; the root's id is never
    // checked.
    RecyclerView rvActionList = (RecyclerView) rootView;

    return new PopWindowMoreActionInDetailBinding((RecyclerView) rootView, rvActionList);
  }
}
