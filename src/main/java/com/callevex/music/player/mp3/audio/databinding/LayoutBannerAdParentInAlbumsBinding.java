/*
 * Binds layout_banner_ad_parent_in_albums, whose root is a CardView and which has no child
 * lookups. The same CardView is exposed twice, once through getRoot and once as
 * cvNativeAdMediaParent, so both refer to one view. inflate creates the view and passes it to
 * bind, and bind only validates and casts it.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.callevex.music.player.mp3.audio.R;

public final class LayoutBannerAdParentInAlbumsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvNativeAdMediaParent;

  private LayoutBannerAdParentInAlbumsBinding(@NonNull CardView rootView,
      @NonNull CardView cvNativeAdMediaParent) {
    this.rootView = rootView;
    this.cvNativeAdMediaParent = cvNativeAdMediaParent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerAdParentInAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerAdParentInAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching sizes the card for that parent; a true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_banner_ad_parent_in_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerAdParentInAlbumsBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null root into a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens: the field is the root itself, and the cast throws ClassCastException
    // if the root is not a CardView.
    CardView cvNativeAdMediaParent = (CardView) rootView;

    return new LayoutBannerAdParentInAlbumsBinding((CardView) rootView, cvNativeAdMediaParent);
  }
}
