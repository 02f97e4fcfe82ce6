/*
 * Binds layout_banner_ad_parent_in_mini_player by inflating its contents directly into a
 * caller-supplied parent, which then serves as this binding's root. There is no overload without a
 * parent and no attachToParent flag, so getRoot returns the parent that was passed in, not a newly
 * created view. bind requires the FrameLayout layout_ad_banner_container and the view
 * layout_click_ad_cover, and fails on the first one it cannot find.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class LayoutBannerAdParentInMiniPlayerBinding implements ViewBinding {
  /**
   * The root is kept as a plain View because it is whatever parent or view was handed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout layoutAdBannerContainer;

  @NonNull
  public final View layoutClickAdCover;

  private LayoutBannerAdParentInMiniPlayerBinding(@NonNull View rootView,
      @NonNull FrameLayout layoutAdBannerContainer, @NonNull View layoutClickAdCover) {
    this.rootView = rootView;
    this.layoutAdBannerContainer = layoutAdBannerContainer;
    this.layoutClickAdCover = layoutClickAdCover;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerAdParentInMiniPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent immediately, so the views
    // are already in place when bind searches the parent for the two ids.
    inflater.inflate(R.layout.layout_banner_ad_parent_in_mini_player, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBannerAdParentInMiniPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout layoutAdBannerContainer = ViewBindings.findChildViewById(rootView, R.id.layout_ad_banner_container);
      if (layoutAdBannerContainer == null) {
        id = R.id.layout_ad_banner_container;
        break missingId;
      }

      View layoutClickAdCover = ViewBindings.findChildViewById(rootView, R.id.layout_click_ad_cover);
      if (layoutClickAdCover == null) {
        id = R.id.layout_click_ad_cover;
        break missingId;
      }

      // rootView is stored without a cast, so any view type can be the root as long as both
      // children are found under it.
      return new LayoutBannerAdParentInMiniPlayerBinding(rootView, layoutAdBannerContainer, layoutClickAdCover);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
