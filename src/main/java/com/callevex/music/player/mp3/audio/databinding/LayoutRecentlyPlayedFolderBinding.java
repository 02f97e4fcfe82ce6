/*
 * Binds a layout whose root is a LinearLayout holding one RecyclerView for a folder list. Both
 * inflate overloads build the layout detached, attach it only if asked, and pass the new root to
 * bind. bind requires the rvFoldersList child and casts the root to LinearLayout.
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

public final class LayoutRecentlyPlayedFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFoldersList;

  private LayoutRecentlyPlayedFolderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFoldersList) {
    this.rootView = rootView;
    this.rvFoldersList = rvFoldersList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecentlyPlayedFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the inflated root gets no parent layout parameters and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentlyPlayedFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given: parent only supplies layout parameters, and
    // attachment happens below so that root stays the inflated view rather than parent.
    View root = inflater.inflate(R.layout.layout_recently_played_folder, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentlyPlayedFolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvFoldersList;
      RecyclerView rvFoldersList = ViewBindings.findChildViewById(rootView, id);
      if (rvFoldersList == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; a root of another type fails here
      // with ClassCastException even though the child lookup succeeded.
      return new LayoutRecentlyPlayedFolderBinding((LinearLayout) rootView, rvFoldersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
