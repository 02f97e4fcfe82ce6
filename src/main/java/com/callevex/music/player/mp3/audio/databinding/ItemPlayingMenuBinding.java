/*
 * Wraps the item_playing_menu layout, exposing a title text, an extra text, a skin-tinted icon and
 * a divider line under a ConstraintLayout root. The inflate overloads build the view tree, and
 * bind resolves all four children in a fixed order. It throws on the first child it cannot find,
 * so a returned binding always has every field set.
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

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.SkinTintCompatImageView;

public final class ItemPlayingMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView extra;

  @NonNull
  public final SkinTintCompatImageView icon;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final TextView title;

  private ItemPlayingMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView extra,
      @NonNull SkinTintCompatImageView icon, @NonNull View lineDivider, @NonNull TextView title) {
    this.rootView = rootView;
    this.extra = extra;
    this.icon = icon;
    this.lineDivider = lineDivider;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached with the parent's layout params. attachToParent true adds it
    // afterwards, and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_playing_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayingMenuBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order extra, icon, line_divider, title. If both icon and title are
    // missing, the loop stops at icon, and the exception names only icon.
    missingId: {
      id = R.id.extra;
      TextView extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.icon;
      SkinTintCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line_divider;
      // The divider is typed as plain View, so any widget kind carrying line_divider satisfies the
      // lookup.
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemPlayingMenuBinding((ConstraintLayout) rootView, extra, icon, lineDivider,
          title);
    }
    // getResourceName gives the full package:type/entry name of the ID that failed, which is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
