/*
 * Binds R.layout.vs_layout_main_drawer, a ConstraintLayout root holding an image, a ScrollView, a
 * title TextView and eleven action items, each of which comes from a view with its own binding
 * class. bind looks up every item by id and passes the found view to that class's bind, so a
 * single call checks the whole nested tree and the result holds ready-made child bindings instead
 * of raw views. Lookups run in a fixed order, and the first missing id ends the search with a
 * NullPointerException that names it. Both inflate overloads inflate unattached, optionally add
 * the root to the parent, and then delegate to bind.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class VsLayoutMainDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the other action item fields are child bindings, not views, and each wraps the view
   * found under its own id. Fields that share a binding class expose the same members but refer to
   * different views.
   */
  @NonNull
  public final LayoutIconTitleAdBinding actionItemElAd;

  @NonNull
  public final LayoutDrawActionItemEqBinding actionItemEq;

  @NonNull
  public final LayoutIconTitleBinding actionItemFeedback;

  @NonNull
  public final LayoutIconTitleBinding actionItemPrivacyPolicy;

  @NonNull
  public final LayoutIconTitleBinding actionItemRate;

  @NonNull
  public final LayoutIconTitleBinding actionItemRemoveAd;

  @NonNull
  public final LayoutIconSettingBinding actionItemSettings;

  @NonNull
  public final LayoutIconTitleBinding actionItemShare;

  @NonNull
  public final LayoutIconTitleBinding actionItemSkinTheme;

  @NonNull
  public final LayoutDrawActionItemSleepTimerBinding actionItemSleepTimer;

  @NonNull
  public final LayoutIconTitleAdBinding actionItemVbAd;

  @NonNull
  public final ImageView ivBgDrawTop;

  @NonNull
  public final ScrollView svActionItems;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the already bound children in declaration order and checks nothing, so only bind
   * supplies them.
   */
  private VsLayoutMainDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutIconTitleAdBinding actionItemElAd,
      @NonNull LayoutDrawActionItemEqBinding actionItemEq,
      @NonNull LayoutIconTitleBinding actionItemFeedback,
      @NonNull LayoutIconTitleBinding actionItemPrivacyPolicy,
      @NonNull LayoutIconTitleBinding actionItemRate,
      @NonNull LayoutIconTitleBinding actionItemRemoveAd,
      @NonNull LayoutIconSettingBinding actionItemSettings,
      @NonNull LayoutIconTitleBinding actionItemShare,
      @NonNull LayoutIconTitleBinding actionItemSkinTheme,
      @NonNull LayoutDrawActionItemSleepTimerBinding actionItemSleepTimer,
      @NonNull LayoutIconTitleAdBinding actionItemVbAd, @NonNull ImageView ivBgDrawTop,
      @NonNull ScrollView svActionItems, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionItemElAd = actionItemElAd;
    this.actionItemEq = actionItemEq;
    this.actionItemFeedback = actionItemFeedback;
    this.actionItemPrivacyPolicy = actionItemPrivacyPolicy;
    this.actionItemRate = actionItemRate;
    this.actionItemRemoveAd = actionItemRemoveAd;
    this.actionItemSettings = actionItemSettings;
    this.actionItemShare = actionItemShare;
    this.actionItemSkinTheme = actionItemSkinTheme;
    this.actionItemSleepTimer = actionItemSleepTimer;
    this.actionItemVbAd = actionItemVbAd;
    this.ivBgDrawTop = ivBgDrawTop;
    this.svActionItems = svActionItems;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact view passed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VsLayoutMainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VsLayoutMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.vs_layout_main_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VsLayoutMainDrawerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.action_item_el_ad;
      // The view is looked up as a plain View, because the nested bind decides which type it needs
      // and which of its own children must exist.
      View actionItemElAd = ViewBindings.findChildViewById(rootView, id);
      if (actionItemElAd == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so any exception it throws propagates at
      // once, before later outer ids are checked.
      LayoutIconTitleAdBinding binding_actionItemElAd = LayoutIconTitleAdBinding.bind(actionItemElAd);

      id = R.id.action_item_eq;
      View actionItemEq = ViewBindings.findChildViewById(rootView, id);
      if (actionItemEq == null) {
        break missingId;
      }
      LayoutDrawActionItemEqBinding binding_actionItemEq = LayoutDrawActionItemEqBinding.bind(actionItemEq);

      id = R.id.action_item_feedback;
      View actionItemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (actionItemFeedback == null) {
        break missingId;
      }
      LayoutIconTitleBinding binding_actionItemFeedback = LayoutIconTitleBinding.bind(actionItemFeedback);

      id = R.id.action_item_privacy_policy;
      View actionItemPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (actionItemPrivacyPolicy == null) {
        break missingId;
      }
      LayoutIconTitleBinding binding_actionItemPrivacyPolicy = LayoutIconTitleBinding.bind(actionItemPrivacyPolicy);

      id = R.id.action_item_rate;
      View actionItemRate = ViewBindings.findChildViewById(rootView, id);
      if (actionItemRate == null) {
        break missingId;
      }
      LayoutIconTitleBinding binding_actionItemRate = LayoutIconTitleBinding.bind(actionItemRate);

      id = R.id.action_item_remove_ad;
      View actionItemRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (actionItemRemoveAd == null) {
        break missingId;
      }
      // For example, if the first five items are found and bound but action_item_remove_ad is
      // absent, id equals R.id.action_item_remove_ad at the break, the message names that
      // resource, and the later items are never looked up.
      LayoutIconTitleBinding binding_actionItemRemoveAd = LayoutIconTitleBinding.bind(actionItemRemoveAd);

      id = R.id.action_item_settings;
      View actionItemSettings = ViewBindings.findChildViewById(rootView, id);
      if (actionItemSettings == null) {
        break missingId;
      }
      // Settings uses a different binding class from the title items, so its view must satisfy
      // that class's own bind.
      LayoutIconSettingBinding binding_actionItemSettings = LayoutIconSettingBinding.bind(actionItemSettings);

      id = R.id.action_item_share;
      View actionItemShare = ViewBindings.findChildViewById(rootView, id);
      if (actionItemShare == null) {
        break missingId;
      }
      LayoutIconTitleBinding binding_actionItemShare = LayoutIconTitleBinding.bind(actionItemShare);

      id = R.id.action_item_skin_theme;
      View actionItemSkinTheme = ViewBindings.findChildViewById(rootView, id);
      if (actionItemSkinTheme == null) {
        break missingId;
      }
      LayoutIconTitleBinding binding_actionItemSkinTheme = LayoutIconTitleBinding.bind(actionItemSkinTheme);

      id = R.id.action_item_sleep_timer;
      View actionItemSleepTimer = ViewBindings.findChildViewById(rootView, id);
      if (actionItemSleepTimer == null) {
        break missingId;
      }
      LayoutDrawActionItemSleepTimerBinding binding_actionItemSleepTimer = LayoutDrawActionItemSleepTimerBinding.bind(actionItemSleepTimer);

      id = R.id.action_item_vb_ad;
      View actionItemVbAd = ViewBindings.findChildViewById(rootView, id);
      if (actionItemVbAd == null) {
        break missingId;
      }
      LayoutIconTitleAdBinding binding_actionItemVbAd = LayoutIconTitleAdBinding.bind(actionItemVbAd);

      // From here on the children are plain views that are typed directly by the lookup and need
      // no nested bind.
      id = R.id.iv_bg_draw_top;
      ImageView ivBgDrawTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgDrawTop == null) {
        break missingId;
      }

      id = R.id.sv_action_items;
      ScrollView svActionItems = ViewBindings.findChildViewById(rootView, id);
      if (svActionItems == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Control reaches this line only after all fourteen lookups succeeded. The ConstraintLayout
      // cast of the root is checked only now, so a different root type throws ClassCastException
      // after every child was found and bound.
      return new VsLayoutMainDrawerBinding((ConstraintLayout) rootView, binding_actionItemElAd,
          binding_actionItemEq, binding_actionItemFeedback, binding_actionItemPrivacyPolicy,
          binding_actionItemRate, binding_actionItemRemoveAd, binding_actionItemSettings,
          binding_actionItemShare, binding_actionItemSkinTheme, binding_actionItemSleepTimer,
          binding_actionItemVbAd, ivBgDrawTop, svActionItems, tvTitle);
    }
    // id holds whichever lookup last ran, and getResourceName converts it to its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
