/*
 * Gives typed access to the views of the main screen layout, whose root is a DrawerLayout. Either
 * inflate overload builds the tree from R.layout.activity_main and passes its root to bind. bind
 * looks up every required child by id, one after another, and calls the private constructor only
 * when all are found. The equalizer icon view is wrapped in its own nested binding rather than
 * stored as a raw view. If a lookup fails, bind stops at that id and throws with the id's resource
 * name, so a caller never receives a partly filled binding.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.basic.withoutbinding.view.StatusBarFitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.SkinTintCompatImageView;

import skin.support.widget.SkinCompatTextView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, because bind passes the cast root for both parameters.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final SkinTintCompatImageView ivDrawMenu;

  /**
   * A nested binding over the view with id iv_eq, not the view itself; its own fields come from
   * IconSkinSelectorEqStateBinding.bind.
   */
  @NonNull
  public final IconSkinSelectorEqStateBinding ivEq;

  @NonNull
  public final SkinTintCompatImageView ivSearch;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final FrameLayout musicPlayerParent;

  @NonNull
  public final StatusBarFitView statusBarSpace;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SkinCompatTextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the stub as found at bind time; once a ViewStub is inflated it removes itself from the
   * hierarchy, so this reference then points at a detached view.
   */
  @NonNull
  public final ViewStub vsDrawer;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull SkinTintCompatImageView ivDrawMenu, @NonNull IconSkinSelectorEqStateBinding ivEq,
      @NonNull SkinTintCompatImageView ivSearch, @NonNull ConstraintLayout mainContainer,
      @NonNull FrameLayout musicPlayerParent, @NonNull StatusBarFitView statusBarSpace,
      @NonNull TabLayout tabLayout, @NonNull SkinCompatTextView tvSearch,
      @NonNull ViewPager2 viewPager, @NonNull ViewStub vsDrawer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.drawerLayout = drawerLayout;
    this.ivDrawMenu = ivDrawMenu;
    this.ivEq = ivEq;
    this.ivSearch = ivSearch;
    this.mainContainer = mainContainer;
    this.musicPlayerParent = musicPlayerParent;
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater drops the layout root's own XML layout parameters
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters and the returned view is the layout root rather than parent. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it still holds the id that was
    // not found.
    int id;
    // Labeled block: every failed lookup breaks to the throw below instead of reaching the
    // constructor.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a DrawerLayout throws ClassCastException here, after
      // the first two lookups have already succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ivDrawMenu;
      SkinTintCompatImageView ivDrawMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawMenu == null) {
        break missingId;
      }

      id = R.id.iv_eq;
      View ivEq = ViewBindings.findChildViewById(rootView, id);
      if (ivEq == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the iv_eq view, and it may throw for a child
      // missing there before the remaining ids here are checked.
      IconSkinSelectorEqStateBinding binding_ivEq = IconSkinSelectorEqStateBinding.bind(ivEq);

      id = R.id.iv_search;
      SkinTintCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.musicPlayerParent;
      FrameLayout musicPlayerParent = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerParent == null) {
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

      return new ActivityMainBinding((DrawerLayout) rootView, appBarLayout, coordinatorLayout,
          drawerLayout, ivDrawMenu, binding_ivEq, ivSearch, mainContainer, musicPlayerParent,
          statusBarSpace, tabLayout, tvSearch, viewPager, vsDrawer);
    }
    // Converts the failing id into its full resource name, in package:type/entry form, for the
    // exception message; for example, a missing vsDrawer is reported under the entry vsDrawer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
