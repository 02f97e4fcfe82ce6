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
 * <p>Its name of layout file is 'vs_list_action_top_bar_action_iv.xml'</p>
 */
public final class VsListActionTopBarActionIvBinding implements ViewBinding {
  @NonNull
  private final SkinTintCompatImageView rootView;

  @NonNull
  public final SkinTintCompatImageView ivIcon;

  private VsListActionTopBarActionIvBinding(@NonNull SkinTintCompatImageView rootView,
      @NonNull SkinTintCompatImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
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
  public static VsListActionTopBarActionIvBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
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
  public static VsListActionTopBarActionIvBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
      boolean attachToParent) {
    // viewGroup only provides layout params; it must be non-null when attachToParent is true, as
    // addView is then called on it.
    View view = layoutInflater.inflate(R.layout.vs_list_action_top_bar_action_iv, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return VsListActionTopBarActionIvBinding.bind(view);
  }

  @NonNull
  public static VsListActionTopBarActionIvBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, and the cast below passes null
    // through, so this check keeps both fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is one image view: ivIcon and the root are the same object; a root of any
    // other class throws ClassCastException.
    SkinTintCompatImageView ivIcon = (SkinTintCompatImageView) rootView;

    return new VsListActionTopBarActionIvBinding((SkinTintCompatImageView) rootView, ivIcon);
  }
}
