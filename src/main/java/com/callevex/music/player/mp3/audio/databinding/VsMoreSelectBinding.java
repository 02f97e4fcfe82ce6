package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.SkinTintCompatImageView;

/**
 * <p>Its name of layout file is 'vs_more_select.xml'</p>
 */
public final class VsMoreSelectBinding implements ViewBinding {
  @NonNull
  private final SkinTintCompatImageView rootView;

  @NonNull
  public final SkinTintCompatImageView ivMoreSelect;

  private VsMoreSelectBinding(@NonNull SkinTintCompatImageView rootView,
      @NonNull SkinTintCompatImageView ivMoreSelect) {
    this.rootView = rootView;
    this.ivMoreSelect = ivMoreSelect;
  }

  @Override
  @NonNull
  public SkinTintCompatImageView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   *      InflateException if there is an error.
   * @param layoutInflater
   *      LayoutInflater used to inflate the XML layout
   */
  @NonNull
  public static VsMoreSelectBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   *      InflateException if there is an error.
   * @param layoutInflater
   *      LayoutInflater used to inflate the XML layout
   * @param viewGroup
   *      optional view to be the parent of the generated hierarchy (if attachToParent is true)
   * @param attachToParent
   *      whether the inflated hierarchy should be attached to the viewGroup parameter
   */
  @NonNull
  public static VsMoreSelectBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // viewGroup supplies layout params only; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View view = layoutInflater.inflate(R.layout.vs_more_select, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return VsMoreSelectBinding.bind(view);
  }

  @NonNull
  public static VsMoreSelectBinding bind(@NonNull View rootView) {
    // The cast below lets null through and the annotation is not enforced, so this check is what
    // keeps the binding from holding null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout holds nothing but this view: ivMoreSelect and getRoot() return the same object,
    // and any other root class throws ClassCastException.
    SkinTintCompatImageView ivMoreSelect = (SkinTintCompatImageView) rootView;

    return new VsMoreSelectBinding((SkinTintCompatImageView) rootView, ivMoreSelect);
  }
}
