/*
 * Gives typed access to the views of the activity_search layout. An inflate overload inflates the
 * layout and passes its root to bind. bind finds each required child by id, wraps the included ad
 * layout in its own binding, and either builds the object or throws on the first missing id. All
 * fields are final and non-null once the private constructor has run.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.StatusBarFitView;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.SkinTintCompatImageView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SkinTintCompatImageView ivSearch;

  /**
   * Holds the nested binding produced by LayoutNativeAdSearchActivityBinding.bind, not the raw
   * included view found under R.id.layout_ad.
   */
  @NonNull
  public final LayoutNativeAdSearchActivityBinding layoutAd;

  @NonNull
  public final RecyclerView rvSearchResList;

  @NonNull
  public final Space spaceTopBar;

  @NonNull
  public final StatusBarFitView statusBarSpace;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull FrameLayout flAd, @NonNull ImageView ivBack,
      @NonNull SkinTintCompatImageView ivSearch, @NonNull LayoutNativeAdSearchActivityBinding layoutAd,
      @NonNull RecyclerView rvSearchResList, @NonNull Space spaceTopBar,
      @NonNull StatusBarFitView statusBarSpace) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flAd = flAd;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.layoutAd = layoutAd;
    this.rvSearchResList = rvSearchResList;
    this.spaceTopBar = spaceTopBar;
    this.statusBarSpace = statusBarSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; inflation itself never attaches, so the
   * returned root is the layout's top view either way.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout or the cast at the end throws ClassCastException; lookups
   * stop at the first missing id.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      // Ids here mix naming styles, such as ivBack and rvSearchResList beside et_search and fl_ad.
      // Each must match the layout's android:id exactly, or the lookup returns null and bind
      // throws.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      SkinTintCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      View layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }
      // Bound only after the null check above, so the nested bind never receives null.
      LayoutNativeAdSearchActivityBinding binding_layoutAd = LayoutNativeAdSearchActivityBinding.bind(layoutAd);

      id = R.id.rvSearchResList;
      RecyclerView rvSearchResList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResList == null) {
        break missingId;
      }

      id = R.id.spaceTopBar;
      Space spaceTopBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopBar == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      StatusBarFitView statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast to match the private
      // rootView field.
      return new ActivitySearchBinding((ConstraintLayout) rootView, etSearch, flAd, ivBack,
          ivSearch, binding_layoutAd, rvSearchResList, spaceTopBar, statusBarSpace);
    }
    // id still holds the id whose lookup broke out of the block, for example R.id.fl_ad if only
    // the ad frame is absent, and the thrown message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
