/*
 * Holds typed references to the views of the activity_sub layout so callers read fields instead of
 * repeating id lookups. Either inflate overload inflates the layout and passes its root to bind.
 * bind finds each required child by id, wraps the included lifetime count-down layout in its own
 * binding, and hands everything to the private constructor. Every field is final and set once, so
 * a returned instance always has all its views. A missing id makes bind throw a
 * NullPointerException instead of producing a partly filled object. getRoot returns the ScrollView
 * that the caller places on screen.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.StatusBarFitView;
import com.callevex.music.player.mp3.audio.R;

public final class ActivitySubBinding implements ViewBinding {
/**
 * Layout root, kept private and exposed through getRoot. It is the exact view passed to bind,
 * which casts it to ScrollView, so a layout whose root is another type fails there with
 * ClassCastException.
 */
@NonNull
private final ScrollView rootView;

@NonNull
public final AppCompatImageView ivClose;

@NonNull
public final AppCompatImageView ivIconAllFutureFeatures;

@NonNull
public final AppCompatImageView ivIconRemoveAds;

/**
 * Holds a binding for an included layout rather than a raw view. bind finds the include by its id
 * and wraps it with LayoutLifetimeCountDownBinding.bind, so that layout's own children are reached
 * through this field.
 */
@NonNull
public final LayoutLifetimeCountDownBinding layoutLifetimeCountDown;

@NonNull
public final Space space2;

@NonNull
public final Space space3;

@NonNull
public final Space space4;

@NonNull
public final Space space5;

@NonNull
public final Space spaceLifetimeEndTop;

@NonNull
public final StatusBarFitView statusBarSpace;

@NonNull
public final TextView tvAllFutureFeaturesContent;

@NonNull
public final TextView tvAllFutureFeaturesTitle;

@NonNull
public final TextView tvContent;

@NonNull
public final TextView tvPayDes1;

@NonNull
public final TextView tvPayDes2;

@NonNull
public final TextView tvPayDes3;

@NonNull
public final TextView tvPayDes4;

@NonNull
public final TextView tvPayDes5;

@NonNull
public final TextView tvRemoveAdsContent;

@NonNull
public final TextView tvRemoveAdsTitle;

@NonNull
public final TextView tvRestore;

@NonNull
public final AppCompatTextView tvSubLifetime;

@NonNull
public final AppCompatTextView tvSubMonth;

@NonNull
public final AppCompatTextView tvSubYear;

@NonNull
public final TextView tvTitle;

/**
 * Private, so instances come only from bind, which has already checked every argument for null;
 * the constructor only stores them.
 */
private ActivitySubBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageView ivClose,
    @NonNull AppCompatImageView ivIconAllFutureFeatures, @NonNull AppCompatImageView ivIconRemoveAds,
    @NonNull LayoutLifetimeCountDownBinding layoutLifetimeCountDown, @NonNull Space space2,
    @NonNull Space space3, @NonNull Space space4, @NonNull Space space5,
    @NonNull Space spaceLifetimeEndTop, @NonNull StatusBarFitView statusBarSpace,
    @NonNull TextView tvAllFutureFeaturesContent, @NonNull TextView tvAllFutureFeaturesTitle,
    @NonNull TextView tvContent, @NonNull TextView tvPayDes1, @NonNull TextView tvPayDes2,
    @NonNull TextView tvPayDes3, @NonNull TextView tvPayDes4, @NonNull TextView tvPayDes5,
    @NonNull TextView tvRemoveAdsContent, @NonNull TextView tvRemoveAdsTitle,
    @NonNull TextView tvRestore, @NonNull AppCompatTextView tvSubLifetime,
    @NonNull AppCompatTextView tvSubMonth, @NonNull AppCompatTextView tvSubYear,
    @NonNull TextView tvTitle) {
  this.rootView = rootView;
  this.ivClose = ivClose;
  this.ivIconAllFutureFeatures = ivIconAllFutureFeatures;
  this.ivIconRemoveAds = ivIconRemoveAds;
  this.layoutLifetimeCountDown = layoutLifetimeCountDown;
  this.space2 = space2;
  this.space3 = space3;
  this.space4 = space4;
  this.space5 = space5;
  this.spaceLifetimeEndTop = spaceLifetimeEndTop;
  this.statusBarSpace = statusBarSpace;
  this.tvAllFutureFeaturesContent = tvAllFutureFeaturesContent;
  this.tvAllFutureFeaturesTitle = tvAllFutureFeaturesTitle;
  this.tvContent = tvContent;
  this.tvPayDes1 = tvPayDes1;
  this.tvPayDes2 = tvPayDes2;
  this.tvPayDes3 = tvPayDes3;
  this.tvPayDes4 = tvPayDes4;
  this.tvPayDes5 = tvPayDes5;
  this.tvRemoveAdsContent = tvRemoveAdsContent;
  this.tvRemoveAdsTitle = tvRemoveAdsTitle;
  this.tvRestore = tvRestore;
  this.tvSubLifetime = tvSubLifetime;
  this.tvSubMonth = tvSubMonth;
  this.tvSubYear = tvSubYear;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public ScrollView getRoot() {
  return rootView;
}

/**
 * Passes no parent, so the root's layout_* attributes have nothing to resolve against and the
 * returned root is unattached; the caller attaches getRoot() itself.
 */
@NonNull
public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Always inflates with attachToParent false so the parent only supplies layout parameters.
  // Attaching by hand below keeps the returned view as the layout root; inflate would return the
  // parent if it attached, and bind needs the root.
  View root = inflater.inflate(R.layout.activity_sub, parent, false);
  // When attachToParent is true, parent must be non-null, because addView is called on it
  // directly.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Accepts any view whose subtree holds the required ids. Lookups run in field order and stop at
 * the first miss, so later views are never searched.
 */
@NonNull
public static ActivitySubBinding bind(@NonNull View rootView) {
  // Leaves the block with the id of the first required view that is missing.
  int id;
  missingId: {
    // Each step stores the id before its lookup, so after a break, id still names the view that
    // was not found. For example, if tv_restore is absent, the block exits with id equal to
    // R.id.tv_restore after the twenty earlier lookups succeeded.
    id = R.id.iv_close;
    // The generic result is assigned without an explicit cast, so a view with this id but a
    // different class fails with ClassCastException rather than returning null.
    AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
    if (ivClose == null) {
      break missingId;
    }

    id = R.id.iv_icon_all_future_features;
    AppCompatImageView ivIconAllFutureFeatures = ViewBindings.findChildViewById(rootView, id);
    if (ivIconAllFutureFeatures == null) {
      break missingId;
    }

    id = R.id.iv_icon_remove_ads;
    AppCompatImageView ivIconRemoveAds = ViewBindings.findChildViewById(rootView, id);
    if (ivIconRemoveAds == null) {
      break missingId;
    }

    id = R.id.layout_lifetime_count_down;
    View layoutLifetimeCountDown = ViewBindings.findChildViewById(rootView, id);
    if (layoutLifetimeCountDown == null) {
      break missingId;
    }
    // The include is wrapped as soon as it is found, before the later lookups run; only the
    // wrapper, not the raw include view, reaches the constructor.
    LayoutLifetimeCountDownBinding binding_layoutLifetimeCountDown = LayoutLifetimeCountDownBinding.bind(layoutLifetimeCountDown);

    id = R.id.space2;
    Space space2 = ViewBindings.findChildViewById(rootView, id);
    if (space2 == null) {
      break missingId;
    }

    id = R.id.space3;
    Space space3 = ViewBindings.findChildViewById(rootView, id);
    if (space3 == null) {
      break missingId;
    }

    id = R.id.space4;
    Space space4 = ViewBindings.findChildViewById(rootView, id);
    if (space4 == null) {
      break missingId;
    }

    id = R.id.space5;
    Space space5 = ViewBindings.findChildViewById(rootView, id);
    if (space5 == null) {
      break missingId;
    }

    id = R.id.space_lifetime_end_top;
    Space spaceLifetimeEndTop = ViewBindings.findChildViewById(rootView, id);
    if (spaceLifetimeEndTop == null) {
      break missingId;
    }

    id = R.id.status_bar_space;
    StatusBarFitView statusBarSpace = ViewBindings.findChildViewById(rootView, id);
    if (statusBarSpace == null) {
      break missingId;
    }

    id = R.id.tv_all_future_features_content;
    TextView tvAllFutureFeaturesContent = ViewBindings.findChildViewById(rootView, id);
    if (tvAllFutureFeaturesContent == null) {
      break missingId;
    }

    id = R.id.tv_all_future_features_title;
    TextView tvAllFutureFeaturesTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvAllFutureFeaturesTitle == null) {
      break missingId;
    }

    id = R.id.tv_content;
    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      break missingId;
    }

    id = R.id.tv_pay_des1;
    TextView tvPayDes1 = ViewBindings.findChildViewById(rootView, id);
    if (tvPayDes1 == null) {
      break missingId;
    }

    id = R.id.tv_pay_des2;
    TextView tvPayDes2 = ViewBindings.findChildViewById(rootView, id);
    if (tvPayDes2 == null) {
      break missingId;
    }

    id = R.id.tv_pay_des3;
    TextView tvPayDes3 = ViewBindings.findChildViewById(rootView, id);
    if (tvPayDes3 == null) {
      break missingId;
    }

    id = R.id.tv_pay_des4;
    TextView tvPayDes4 = ViewBindings.findChildViewById(rootView, id);
    if (tvPayDes4 == null) {
      break missingId;
    }

    id = R.id.tv_pay_des5;
    TextView tvPayDes5 = ViewBindings.findChildViewById(rootView, id);
    if (tvPayDes5 == null) {
      break missingId;
    }

    id = R.id.tv_remove_ads_content;
    TextView tvRemoveAdsContent = ViewBindings.findChildViewById(rootView, id);
    if (tvRemoveAdsContent == null) {
      break missingId;
    }

    id = R.id.tv_remove_ads_title;
    TextView tvRemoveAdsTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvRemoveAdsTitle == null) {
      break missingId;
    }

    id = R.id.tv_restore;
    TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
    if (tvRestore == null) {
      break missingId;
    }

    id = R.id.tv_sub_lifetime;
    AppCompatTextView tvSubLifetime = ViewBindings.findChildViewById(rootView, id);
    if (tvSubLifetime == null) {
      break missingId;
    }

    id = R.id.tv_sub_month;
    AppCompatTextView tvSubMonth = ViewBindings.findChildViewById(rootView, id);
    if (tvSubMonth == null) {
      break missingId;
    }

    id = R.id.tv_sub_year;
    AppCompatTextView tvSubYear = ViewBindings.findChildViewById(rootView, id);
    if (tvSubYear == null) {
      break missingId;
    }

    id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    // Reached only when every lookup above has succeeded. Arguments must follow the constructor's
    // parameter order: several neighbours share a type, such as the four Space views and the many
    // TextViews, and a swap would still compile.
    return new ActivitySubBinding((ScrollView) rootView, ivClose, ivIconAllFutureFeatures,
        ivIconRemoveAds, binding_layoutLifetimeCountDown, space2, space3, space4, space5,
        spaceLifetimeEndTop, statusBarSpace, tvAllFutureFeaturesContent, tvAllFutureFeaturesTitle,
        tvContent, tvPayDes1, tvPayDes2, tvPayDes3, tvPayDes4, tvPayDes5, tvRemoveAdsContent,
        tvRemoveAdsTitle, tvRestore, tvSubLifetime, tvSubMonth, tvSubYear, tvTitle);
  }
  // getResourceName turns the saved int id into its full resource name, so the message names the
  // missing view, for example a name ending in id/tv_restore.
  String missingId = rootView.getResources().getResourceName(id);
  // Throws instead of returning null, so callers never receive a binding with absent views. The
  // constructor was not reached, so no instance exists.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
