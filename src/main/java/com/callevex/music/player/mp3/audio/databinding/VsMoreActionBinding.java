package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callevex.music.player.mp3.audio.R;

/**
 * <p>Its name of layout file is 'vs_more_action.xml'</p>
 */
public final class VsMoreActionBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivMoreAction;

  private VsMoreActionBinding(@NonNull ImageView rootView, @NonNull ImageView ivMoreAction) {
    this.rootView = rootView;
    this.ivMoreAction = ivMoreAction;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   *      InflateException if there is an error.
   * @param layoutInflater
   *      LayoutInflater used to inflate the XML layout
   */
  @NonNull
  public static VsMoreActionBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
  public static VsMoreActionBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Attaching happens by hand so the returned view stays this layout's root; viewGroup must not
    // be null when attachToParent is true.
    View view = layoutInflater.inflate(R.layout.vs_more_action, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return VsMoreActionBinding.bind(view);
  }

  @NonNull
  public static VsMoreActionBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast below and leave both fields null, since the
    // annotation is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and ivMoreAction are the same ImageView, so anything set on one shows on the other.
    ImageView ivMoreAction = (ImageView) rootView;

    return new VsMoreActionBinding((ImageView) rootView, ivMoreAction);
  }
}
