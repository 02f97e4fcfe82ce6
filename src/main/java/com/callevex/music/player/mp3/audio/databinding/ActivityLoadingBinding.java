/*
 * Exposes the loading screen's views as final fields: an included content binding, a plain View
 * and an ImageView title under a ConstraintLayout root. inflate always hands the inflated root to
 * bind, which resolves the three children in a fixed order and throws NullPointerException naming
 * the first one it cannot find.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class ActivityLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutLoadingActivityContentBinding layoutContent;

  @NonNull
  public final View viewContent;

  @NonNull
  public final ImageView viewTitle;

  private ActivityLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingActivityContentBinding layoutContent, @NonNull View viewContent,
      @NonNull ImageView viewTitle) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.viewContent = viewContent;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so a null parent with attachToParent
    // true throws from addView.
    View root = inflater.inflate(R.layout.activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_content;
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      // If layout_content is absent the block simply ends here without a break, and id still names
      // layout_content for the exception.
      if (layoutContent != null) {
        // The include is converted with LayoutLoadingActivityContentBinding.bind before the later
        // lookups run.
        LayoutLoadingActivityContentBinding binding_layoutContent = LayoutLoadingActivityContentBinding.bind(layoutContent);
        id = R.id.view_content;
        View viewContent = ViewBindings.findChildViewById(rootView, id);
        if (viewContent == null) {
          break missingId;
        }

        id = R.id.view_title;
        ImageView viewTitle = ViewBindings.findChildViewById(rootView, id);
        if (viewTitle == null) {
          break missingId;
        }

        // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
        return new ActivityLoadingBinding((ConstraintLayout) rootView, binding_layoutContent,
            viewContent, viewTitle);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
