/*
 * Binds the layout_media_native_ad layout: a FrameLayout root holding an icon card and image, a
 * rating bar with its count text, action and content texts, two title texts, two ad-sign texts and
 * two ConstraintLayout Group helpers. Both inflate overloads end in bind, which looks up twelve
 * children in field order and stops at the first one missing. The root itself is exposed both
 * through getRoot and as nativeAdView. The paired fields (tvTitle and tvTitleStar, viewAdSign and
 * viewAdSignStar, groupAd and groupAdStar) are all resolved in one pass and must all be present
 * for bind to succeed.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class LayoutMediaNativeAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvIcon;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to the views it references;
   * bind finds it by id like any other child.
   */
  @NonNull
  public final Group groupAd;

  @NonNull
  public final Group groupAdStar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final AppCompatRatingBar rbStarCount;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStarCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleStar;

  /**
   * The ad-sign fields are typed TextView, so the views under those ids must be TextViews or the
   * lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final TextView viewAdSign;

  @NonNull
  public final TextView viewAdSignStar;

  private LayoutMediaNativeAdBinding(@NonNull FrameLayout rootView, @NonNull CardView cvIcon,
      @NonNull Group groupAd, @NonNull Group groupAdStar, @NonNull ImageView ivIcon,
      @NonNull FrameLayout nativeAdView, @NonNull AppCompatRatingBar rbStarCount,
      @NonNull TextView tvAction, @NonNull TextView tvContent, @NonNull TextView tvStarCount,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleStar, @NonNull TextView viewAdSign,
      @NonNull TextView viewAdSignStar) {
    this.rootView = rootView;
    this.cvIcon = cvIcon;
    this.groupAd = groupAd;
    this.groupAdStar = groupAdStar;
    this.ivIcon = ivIcon;
    this.nativeAdView = nativeAdView;
    this.rbStarCount = rbStarCount;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.tvStarCount = tvStarCount;
    this.tvTitle = tvTitle;
    this.tvTitleStar = tvTitleStar;
    this.viewAdSign = viewAdSign;
    this.viewAdSignStar = viewAdSignStar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the root is added by addView below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_media_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaNativeAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cv_icon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.groupAd;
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

      // nativeAdView is the root cast, not a lookup, so id still names ivIcon at this point;
      // getRoot and nativeAdView return the same FrameLayout, and a root of another type throws
      // ClassCastException here.
      FrameLayout nativeAdView = (FrameLayout) rootView;

      id = R.id.rbStarCount;
      AppCompatRatingBar rbStarCount = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.viewAdSignStar;
      TextView viewAdSignStar = ViewBindings.findChildViewById(rootView, id);
      if (viewAdSignStar == null) {
        break missingId;
      }

      // The root is cast a second time here; this one cannot fail, because the earlier cast for
      // nativeAdView would already have thrown.
      return new LayoutMediaNativeAdBinding((FrameLayout) rootView, cvIcon, groupAd, groupAdStar,
          ivIcon, nativeAdView, rbStarCount, tvAction, tvContent, tvStarCount, tvTitle, tvTitleStar,
          viewAdSign, viewAdSignStar);
    }
    // If every view but tvStarCount is present, id was last set to tvStarCount, so the message
    // names that resource, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
