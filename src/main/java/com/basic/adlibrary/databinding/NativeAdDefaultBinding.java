/*
 * Binds the views of the default native ad layout: inflate builds the layout and hands its root to
 * bind, which looks up each required child by id and wraps them all in one binding. The root must
 * itself be a NativeAdView, and it is stored twice, as rootView and as nativeAdView. If a child id
 * is absent, bind stops at the first one and throws with that id's resource name. A layout edit
 * that drops or renames a view therefore fails as soon as the layout is bound.
 */
package com.basic.adlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * View binding of layout native_ad_default: the default native ad, plain (title, content) or with a
 * star rating (title, content, rating), an icon and an action button.
 */
public final class NativeAdDefaultBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final Group groupAd;

  @NonNull
  public final Group groupAdStar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RatingBar rbStarCount;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentStar;

  @NonNull
  public final TextView tvStarCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleStar;

  /**
   * Typed TextView here, so the layout's ad sign must be a TextView or a subclass, else the lookup
   * in bind fails on the cast; NativeViewBinding keeps it as a plain View.
   */
  @NonNull
  public final TextView viewAdSign;

  private NativeAdDefaultBinding(@NonNull NativeAdView rootView, @NonNull NativeAdView nativeAdView,
      @NonNull Group groupAd, @NonNull Group groupAdStar, @NonNull ImageView ivIcon,
      @NonNull RatingBar rbStarCount, @NonNull TextView tvAction, @NonNull TextView tvContent,
      @NonNull TextView tvContentStar, @NonNull TextView tvStarCount, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleStar, @NonNull TextView viewAdSign) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
    this.groupAd = groupAd;
    this.groupAdStar = groupAdStar;
    this.ivIcon = ivIcon;
    this.rbStarCount = rbStarCount;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.tvContentStar = tvContentStar;
    this.tvStarCount = tvStarCount;
    this.tvTitle = tvTitle;
    this.tvTitleStar = tvTitleStar;
    this.viewAdSign = viewAdSign;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so the inflated root, not the
    // parent, is what gets bound; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.native_ad_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdDefaultBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the one that was absent.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a NativeAdView.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.groupAd;
      // Searches the root's children for this id and yields null when none matches.
      Group groupAd = ViewBindings.findChildViewById(rootView, id);
      if (groupAd == null) {
        break missingId;
      }

      id = R.id.groupAdStar;
      Group groupAdStar = ViewBindings.findChildViewById(rootView, id);
      if (groupAdStar == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rbStarCount;
      RatingBar rbStarCount = ViewBindings.findChildViewById(rootView, id);
      if (rbStarCount == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentStar;
      TextView tvContentStar = ViewBindings.findChildViewById(rootView, id);
      if (tvContentStar == null) {
        break missingId;
      }

      id = R.id.tvStarCount;
      TextView tvStarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStarCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleStar;
      TextView tvTitleStar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStar == null) {
        break missingId;
      }

      id = R.id.viewAdSign;
      TextView viewAdSign = ViewBindings.findChildViewById(rootView, id);
      if (viewAdSign == null) {
        break missingId;
      }

      // rootView and nativeAdView receive the same object.
      return new NativeAdDefaultBinding((NativeAdView) rootView, nativeAdView, groupAd, groupAdStar,
          ivIcon, rbStarCount, tvAction, tvContent, tvContentStar, tvStarCount, tvTitle, tvTitleStar,
          viewAdSign);
    }
    // Example: if tvContent is absent, id still holds R.id.tvContent here, getResourceName gives a
    // name of the form package:id/tvContent, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
