/*
 * Exposes the views of the hidden-folders screen layout as final fields: a top bar binding, a
 * RecyclerView and a status-bar spacer under a ConstraintLayout root. Both inflate overloads end
 * in bind, which looks each child up once and throws if one is absent, so every field is non-null
 * in any instance that exists.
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

import com.basic.withoutbinding.view.StatusBarFitView;
import com.callevex.music.player.mp3.audio.R;

public final class ActivityHiddenFoldersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included top bar through LayoutTopBarBinding.bind instead of holding the raw view.
   */
  @NonNull
  public final LayoutTopBarBinding layoutTopBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StatusBarFitView statusBarSpace;

  private ActivityHiddenFoldersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTopBarBinding layoutTopBar, @NonNull RecyclerView rvList,
      @NonNull StatusBarFitView statusBarSpace) {
    this.rootView = rootView;
    this.layoutTopBar = layoutTopBar;
    this.rvList = rvList;
    this.statusBarSpace = statusBarSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHiddenFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHiddenFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout parameters, then adds
    // the view by hand; parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_hidden_folders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHiddenFoldersBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so leaving this block reports the first missing view in lookup
    // order; for example, a layout without rv_list produces an exception naming rv_list.
    missingId: {
      id = R.id.layout_top_bar;
      View layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar != null) {
        LayoutTopBarBinding binding_layoutTopBar = LayoutTopBarBinding.bind(layoutTopBar);
        id = R.id.rv_list;
        RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
        if (rvList != null) {
          id = R.id.status_bar_space;
          StatusBarFitView statusBarSpace = ViewBindings.findChildViewById(rootView, id);
          if (statusBarSpace != null) {
            return new ActivityHiddenFoldersBinding((ConstraintLayout) rootView,
                binding_layoutTopBar, rvList, statusBarSpace);
          }
        }
      }
      // Reached only when one of the nested lookups returned null, since success returns from
      // inside.
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
