/*
 * Holds typed references to the views of the activity_skin_user_first_check layout, which carries
 * two ScaleTextView controls and no top bar. The inflate overloads build the tree from that layout
 * and hand the root to bind. bind looks up all eight required children in a fixed order and
 * returns an instance only when every one is present. Otherwise it stops at the first missing id
 * and throws with that id's resource name. All fields are final and set once by the private
 * constructor.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.StatusBarFitView;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.ScaleTextView;

public final class ActivitySkinUserFirstCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMainPageStyle;

  @NonNull
  public final ImageView ivMainPageStyleFg;

  @NonNull
  public final ImageView ivThemeBg;

  @NonNull
  public final ImageView ivThemeFg;

  @NonNull
  public final RecyclerView rvThemeSkinList;

  @NonNull
  public final StatusBarFitView sbfv;

  @NonNull
  public final ScaleTextView tvChoose;

  @NonNull
  public final ScaleTextView tvSkip;

  /**
   * Only bind calls this constructor, after checking each argument, so every public field is
   * non-null for the life of the instance.
   */
  private ActivitySkinUserFirstCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMainPageStyle, @NonNull ImageView ivMainPageStyleFg,
      @NonNull ImageView ivThemeBg, @NonNull ImageView ivThemeFg,
      @NonNull RecyclerView rvThemeSkinList, @NonNull StatusBarFitView sbfv,
      @NonNull ScaleTextView tvChoose, @NonNull ScaleTextView tvSkip) {
    this.rootView = rootView;
    this.ivMainPageStyle = ivMainPageStyle;
    this.ivMainPageStyleFg = ivMainPageStyleFg;
    this.ivThemeBg = ivThemeBg;
    this.ivThemeFg = ivThemeFg;
    this.rvThemeSkinList = rvThemeSkinList;
    this.sbfv = sbfv;
    this.tvChoose = tvChoose;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinUserFirstCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: the inflated root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinUserFirstCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, and the parent is
    // joined only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_skin_user_first_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinUserFirstCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Reaching the statements after this labelled block means a lookup failed, and id still holds
    // the id that failed.
    missingId: {
      id = R.id.iv_main_page_style;
      ImageView ivMainPageStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivMainPageStyle == null) {
        break missingId;
      }

      id = R.id.iv_main_page_style_fg;
      ImageView ivMainPageStyleFg = ViewBindings.findChildViewById(rootView, id);
      if (ivMainPageStyleFg == null) {
        break missingId;
      }

      id = R.id.iv_theme_bg;
      ImageView ivThemeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeBg == null) {
        break missingId;
      }

      id = R.id.iv_theme_fg;
      ImageView ivThemeFg = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeFg == null) {
        break missingId;
      }

      id = R.id.rv_theme_skin_list;
      RecyclerView rvThemeSkinList = ViewBindings.findChildViewById(rootView, id);
      if (rvThemeSkinList == null) {
        break missingId;
      }

      id = R.id.sbfv;
      StatusBarFitView sbfv = ViewBindings.findChildViewById(rootView, id);
      if (sbfv == null) {
        break missingId;
      }

      // The lookup's return type is inferred from the variable, so a view with this id that is not
      // a ScaleTextView fails with ClassCastException instead of returning null.
      id = R.id.tv_choose;
      ScaleTextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      ScaleTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivitySkinUserFirstCheckBinding((ConstraintLayout) rootView, ivMainPageStyle,
          ivMainPageStyleFg, ivThemeBg, ivThemeFg, rvThemeSkinList, sbfv, tvChoose, tvSkip);
    }
    // The resource name is resolved only on failure, so a successful bind does no name lookups; a
    // missing skip control, for example, reports its tv_skip entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
