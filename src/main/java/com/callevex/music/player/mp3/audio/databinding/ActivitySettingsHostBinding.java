/*
 * Binds the settings host layout. inflate builds the view tree from activity_settings_host, and
 * bind finds the page container and the included top bar, wrapping the top bar in its own binding,
 * so the screen can reach both through typed fields.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

/**
 * The settings screen: the top bar (back, title) over the container of its pages.
 */
public final class ActivitySettingsHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LayoutTopBarBinding layoutTopBar;

  private ActivitySettingsHostBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer, @NonNull LayoutTopBarBinding layoutTopBar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.layoutTopBar = layoutTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params, and attaching is done by hand
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view with an id below rootView; the first one missing aborts the bind. */
  @NonNull
  public static ActivitySettingsHostBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block with id still holding that view's resource
    // id, which the code after the block turns into the error message.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.layout_top_bar;
      View layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }
      // The top bar is an included layout, so its root is bound again to get a LayoutTopBarBinding
      // for its own views.
      LayoutTopBarBinding binding_layoutTopBar = LayoutTopBarBinding.bind(layoutTopBar);

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivitySettingsHostBinding((LinearLayout) rootView, flContainer, binding_layoutTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
