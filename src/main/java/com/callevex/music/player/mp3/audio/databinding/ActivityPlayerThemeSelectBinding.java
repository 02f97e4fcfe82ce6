/*
 * Binds the player theme selection layout to typed fields: a status bar view, a tip text, a view
 * pager, and the included top bar wrapped in its own binding. Both inflate methods lead into bind,
 * which resolves each child by id, stops at the first absent one, and only then builds the
 * instance through the private constructor.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.basic.withoutbinding.view.StatusBarFitView;
import com.callevex.music.player.mp3.audio.R;

public final class ActivityPlayerThemeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding of the included top bar, built in bind from the view found under
   * layout_top_bar.
   */
  @NonNull
  public final LayoutTopBarBinding layoutTopBar;

  @NonNull
  public final StatusBarFitView statusBar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPlayerThemeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTopBarBinding layoutTopBar, @NonNull StatusBarFitView statusBar,
      @NonNull TextView tvTip, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutTopBar = layoutTopBar;
    this.statusBar = statusBar;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerThemeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerThemeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching waits for the attachToParent check, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_player_theme_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerThemeSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The four lookups run in order, and each sets id first, so a break leaves id at the first
    // missing view. The code after the block names that view in the thrown NullPointerException.
    missingId: {
      id = R.id.layout_top_bar;
      View layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_layoutTopBar = LayoutTopBarBinding.bind(layoutTopBar);

      id = R.id.status_bar;
      StatusBarFitView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a ConstraintLayout; otherwise the cast throws a
      // ClassCastException.
      return new ActivityPlayerThemeSelectBinding((ConstraintLayout) rootView, binding_layoutTopBar,
          statusBar, tvTip, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
