/*
 * Wraps the root of the layout_space_navigation_bar layout in a ViewBinding; the layout has no
 * child views of its own to expose. Both inflate overloads end in bind, which only checks for null
 * and casts.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.NavigationBarHeightSpace;

public final class LayoutSpaceNavigationBarBinding implements ViewBinding {
  @NonNull
  private final NavigationBarHeightSpace rootView;

  private LayoutSpaceNavigationBarBinding(@NonNull NavigationBarHeightSpace rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NavigationBarHeightSpace getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpaceNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpaceNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so asking to attach with a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_space_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpaceNavigationBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is anything other than
    // NavigationBarHeightSpace.
    return new LayoutSpaceNavigationBarBinding((NavigationBarHeightSpace) rootView);
  }
}
