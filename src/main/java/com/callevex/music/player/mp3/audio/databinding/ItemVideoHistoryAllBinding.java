/*
 * Wraps an inflated item_video_history_all row in typed fields for its delete image and its nested
 * RecyclerView. Either inflate overload loads the layout and hands the root to bind. bind resolves
 * each child by id and passes them to the private constructor. Callers that already hold an
 * inflated root can call bind directly.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.callevex.music.player.mp3.audio.R;

/**
 * Binds item_video_history_all. The watch-history row of the videos tab.
 */
public final class ItemVideoHistoryAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Private, so every instance comes out of bind with all views already found.
   */
  private ItemVideoHistoryAllBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete, @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHistoryAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHistoryAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // is done separately below, and with attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_video_history_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHistoryAllBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first absent id ends the binding.
    id = R.id.ivDelete;
    ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
    if (ivDelete == null) {
      return missing(rootView, id);
    }

    id = R.id.rvHistory;
    RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
    if (rvHistory == null) {
      return missing(rootView, id);
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemVideoHistoryAllBinding((ConstraintLayout) rootView, ivDelete, rvHistory);
  }

  /**
   * Never returns normally; the binding return type only lets bind write return missing(...). The
   * message carries the full resource name in package:id/rvHistory form.
   */
  private static ItemVideoHistoryAllBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
