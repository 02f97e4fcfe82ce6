/*
 * Wraps the root of layout_top_empty_detail_info in a ViewBinding and keeps it as a plain View;
 * the layout exposes no child views. Both inflate overloads pass their inflated root to bind.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callevex.music.player.mp3.audio.R;

public final class LayoutTopEmptyDetailInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutTopEmptyDetailInfoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopEmptyDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopEmptyDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so asking to attach with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_top_empty_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopEmptyDetailInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast happens, so any non-null view is accepted as the root.
    return new LayoutTopEmptyDetailInfoBinding(rootView);
  }
}
