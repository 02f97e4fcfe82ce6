/*
 * Binds layout_debug_tag, whose whole tree is one TextView used as the root. The binding has no
 * public fields and no child lookups, so callers use getRoot to reach the TextView. inflate
 * creates the view and passes it to bind.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callevex.music.player.mp3.audio.R;

public final class LayoutDebugTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutDebugTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDebugTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDebugTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_debug_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDebugTagBinding bind(@NonNull View rootView) {
    // Because @NonNull is not checked at runtime, this test gives a null root a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only validation, so a root of any other type throws ClassCastException.
    return new LayoutDebugTagBinding((TextView) rootView);
  }
}
