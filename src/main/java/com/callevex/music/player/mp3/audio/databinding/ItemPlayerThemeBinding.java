/*
 * Wraps the item_player_theme layout, which has a single required child: an iv_theme view of the
 * app's RadiusWithBorderImageView type. Inflating or binding an existing root both finish in bind,
 * which returns a binding only when that child is found.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.RadiusWithBorderImageView;

public final class ItemPlayerThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusWithBorderImageView ivTheme;

  private ItemPlayerThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusWithBorderImageView ivTheme) {
    this.rootView = rootView;
    this.ivTheme = ivTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through the separate addView
    // call, which would fail on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_player_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerThemeBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break from this block can only mean iv_theme is absent, and the message
    // names it.
    missingId: {
      id = R.id.iv_theme;
      // The lookup returns whatever view carries that ID, cast to RadiusWithBorderImageView. A
      // view of another type under the same ID fails with ClassCastException rather than the
      // missing-view error.
      RadiusWithBorderImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      return new ItemPlayerThemeBinding((ConstraintLayout) rootView, ivTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
