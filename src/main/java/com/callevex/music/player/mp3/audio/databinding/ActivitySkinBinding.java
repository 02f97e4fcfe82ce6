/*
 * Holds typed references to the views of the activity_skin layout, so callers read fields instead
 * of repeating id lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind resolves each required child by id in a fixed order and either returns a
 * fully populated instance or throws on the first absent view. The top bar child is wrapped in its
 * own LayoutTopBarBinding rather than kept as a bare View, and every field is final once the
 * private constructor sets it.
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

public final class ActivitySkinBinding implements ViewBinding {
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
  public final LayoutTopBarBinding layoutTopBar;

  @NonNull
  public final RecyclerView rvThemeSkinList;

  @NonNull
  public final StatusBarFitView sbfv;

  /**
   * Private, so bind is the only path in, and bind checks every view for null before calling it.
   */
  private ActivitySkinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMainPageStyle, @NonNull ImageView ivMainPageStyleFg,
      @NonNull ImageView ivThemeBg, @NonNull ImageView ivThemeFg,
      @NonNull LayoutTopBarBinding layoutTopBar, @NonNull RecyclerView rvThemeSkinList,
      @NonNull StatusBarFitView sbfv) {
    this.rootView = rootView;
    this.ivMainPageStyle = ivMainPageStyle;
    this.ivMainPageStyleFg = ivMainPageStyleFg;
    this.ivThemeBg = ivThemeBg;
    this.ivThemeFg = ivThemeFg;
    this.layoutTopBar = layoutTopBar;
    this.rvThemeSkinList = rvThemeSkinList;
    this.sbfv = sbfv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root comes back detached and the caller decides where to add
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned View is the layout's
    // own root rather than the parent; attaching, when asked for, is done by the addView call
    // below.
    View root = inflater.inflate(R.layout.activity_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup exits this block through its one break target, and only the final return
    // escapes it otherwise, so code after the block runs only when id holds the first view not
    // found.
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

      id = R.id.layout_top_bar;
      View layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }
      // The top bar view is wrapped only after its null check passes, so the nested binding is
      // built from a view that exists.
      LayoutTopBarBinding binding_layoutTopBar = LayoutTopBarBinding.bind(layoutTopBar);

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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ActivitySkinBinding((ConstraintLayout) rootView, ivMainPageStyle,
          ivMainPageStyleFg, ivThemeBg, ivThemeFg, binding_layoutTopBar, rvThemeSkinList, sbfv);
    }
    // getResourceName turns the numeric id into its resource name, so a missing list yields a
    // message ending in id/rv_theme_skin_list instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
