/*
 * Wraps the more-action popup layout, a ConstraintLayout that must contain a RecyclerView with id
 * rvActionList. inflate builds the tree and hands it to bind. bind checks that single child and
 * returns a holder exposing both the root and the list, or throws naming the missing id.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class PopWindowMoreActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvActionList;

  private PopWindowMoreActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvActionList) {
    this.rootView = rootView;
    this.rvActionList = rvActionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind gets the layout root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.pop_window_more_action, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowMoreActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    missingId: {
      // With a single lookup, a break can only report this id.
      id = R.id.rvActionList;
      // A view with this id that is not a RecyclerView throws ClassCastException here.
      RecyclerView rvActionList = ViewBindings.findChildViewById(rootView, id);
      if (rvActionList == null) {
        break missingId;
      }

      // The root itself is cast, so a root of another class throws ClassCastException.
      return new PopWindowMoreActionBinding((ConstraintLayout) rootView, rvActionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
