/*
 * Binds the main screen layout, whose root is a DrawerLayout, to final fields for the toolbar
 * icons, search text, tab strip, view pager, mini-player container, spacers and a drawer ViewStub.
 * inflate creates the view tree and always delegates to bind; bind resolves eleven child ids in
 * order and throws NullPointerException with the first missing id's resource name. The root
 * DrawerLayout is taken by casting rather than by lookup, so it is exposed twice, through getRoot
 * and as drawerLayout.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.basic.withoutbinding.view.StatusBarFitView;
import com.google.android.material.tabs.TabLayout;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.SkinTintCompatImageView;

import skin.support.widget.SkinCompatTextView;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView; both refer to the cast root passed to bind.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final SkinTintCompatImageView ivDrawMenu;

  @NonNull
  public final SkinTintCompatImageView ivEq;

  @NonNull
  public final SkinTintCompatImageView ivSearch;

  @NonNull
  public final FrameLayout musicPlayerParent;

  /**
   * This is the androidx.legacy Space, while spaceTopBar below is android.widget.Space; each field
   * type must match the class the layout declares for that id, or the assignment from
   * findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final Space spaceMiniPlayerTopHeight;

  @NonNull
  public final android.widget.Space spaceTopBar;

  @NonNull
  public final StatusBarFitView statusBarSpace;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SkinCompatTextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A ViewStub replaces itself in the tree once inflated, so bind must run before the drawer stub
   * is inflated or the vsDrawer lookup finds nothing and throws.
   */
  @NonNull
  public final ViewStub vsDrawer;

  private ActivityMain2Binding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull SkinTintCompatImageView ivDrawMenu, @NonNull SkinTintCompatImageView ivEq,
      @NonNull SkinTintCompatImageView ivSearch, @NonNull FrameLayout musicPlayerParent,
      @NonNull Space spaceMiniPlayerTopHeight, @NonNull android.widget.Space spaceTopBar,
      @NonNull StatusBarFitView statusBarSpace, @NonNull TabLayout tabLayout,
      @NonNull SkinCompatTextView tvSearch, @NonNull ViewPager2 viewPager,
      @NonNull ViewStub vsDrawer) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivDrawMenu = ivDrawMenu;
    this.ivEq = ivEq;
    this.ivSearch = ivSearch;
    this.musicPlayerParent = musicPlayerParent;
    this.spaceMiniPlayerTopHeight = spaceMiniPlayerTopHeight;
    this.spaceTopBar = spaceTopBar;
    this.statusBarSpace = statusBarSpace;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
    this.vsDrawer = vsDrawer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent supplies layout parameters; attachToParent true with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up, because findChildViewById searches only the root's
      // descendants; a root that is not a DrawerLayout throws ClassCastException here before any
      // lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Ids here mix camelCase and snake_case names as declared in the layout; id is set before
      // every search so a break reports the view being sought.
      id = R.id.ivDrawMenu;
      SkinTintCompatImageView ivDrawMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawMenu == null) {
        break missingId;
      }

      id = R.id.iv_eq;
      SkinTintCompatImageView ivEq = ViewBindings.findChildViewById(rootView, id);
      if (ivEq == null) {
        break missingId;
      }

      id = R.id.iv_search;
      SkinTintCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.musicPlayerParent;
      FrameLayout musicPlayerParent = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerParent == null) {
        break missingId;
      }

      id = R.id.space_mini_player_top_height;
      Space spaceMiniPlayerTopHeight = ViewBindings.findChildViewById(rootView, id);
      if (spaceMiniPlayerTopHeight == null) {
        break missingId;
      }

      id = R.id.spaceTopBar;
      android.widget.Space spaceTopBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopBar == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      StatusBarFitView statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      SkinCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vsDrawer;
      ViewStub vsDrawer = ViewBindings.findChildViewById(rootView, id);
      if (vsDrawer == null) {
        break missingId;
      }

      return new ActivityMain2Binding((DrawerLayout) rootView, drawerLayout, ivDrawMenu, ivEq,
          ivSearch, musicPlayerParent, spaceMiniPlayerTopHeight, spaceTopBar, statusBarSpace,
          tabLayout, tvSearch, viewPager, vsDrawer);
    }
    // getResourceName turns the last tried id into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
