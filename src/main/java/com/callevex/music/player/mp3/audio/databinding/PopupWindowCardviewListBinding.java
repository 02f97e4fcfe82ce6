/*
 * Binds R.layout.popup_window_cardview_list, whose FrameLayout root holds one
 * MaxHeightRecyclerView reached through list. inflate builds the tree without attaching it, adds
 * it to the parent only on request, and then calls bind, which finds the list by id or throws
 * NullPointerException naming the missing id.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.MaxHeightRecyclerView;

public final class PopupWindowCardviewListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView list;

  private PopupWindowCardviewListBinding(@NonNull FrameLayout rootView,
      @NonNull MaxHeightRecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowCardviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowCardviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.popup_window_cardview_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowCardviewListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.list;
      // The list must be a descendant of the root, because the lookup does not match the root view
      // itself.
      MaxHeightRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only after the lookup succeeds, so any other root type
      // throws ClassCastException here.
      return new PopupWindowCardviewListBinding((FrameLayout) rootView, list);
    }
    // id still holds R.id.list, the only id this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
