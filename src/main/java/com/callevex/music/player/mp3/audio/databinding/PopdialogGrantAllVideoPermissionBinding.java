/*
 * Gives typed access to the popdialog_grant_all_video_permission layout. inflate builds the views
 * and passes the root to bind, or callers bind an existing root. bind treats the root as
 * layoutBase, then requires four child views in order and reports the first missing ID. A binding
 * is constructed only when every lookup succeeds.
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

public final class PopdialogGrantAllVideoPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBase;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvTitle;

  /**
   * rootView and layoutBase receive the same object, because bind passes the root for both.
   */
  private PopdialogGrantAllVideoPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBase, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView tvAllow, @NonNull TextView tvContent1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutBase = layoutBase;
    this.layoutContent = layoutContent;
    this.tvAllow = tvAllow;
    this.tvContent1 = tvContent1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopdialogGrantAllVideoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopdialogGrantAllVideoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent manually below rather than by the inflater, so the binding
    // always wraps the layout's own root.
    View root = inflater.inflate(R.layout.popdialog_grant_all_video_permission, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopdialogGrantAllVideoPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself serves as layoutBase, so layoutBase and getRoot() return the same view.
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException before any missing-ID check.
      ConstraintLayout layoutBase = (ConstraintLayout) rootView;

      // Setting id before each lookup lets the error path name whichever view was absent.
      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvAllow;
      TextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopdialogGrantAllVideoPermissionBinding((ConstraintLayout) rootView, layoutBase,
          layoutContent, tvAllow, tvContent1, tvTitle);
    }
    // Reached only through a break. If tvTitle alone is missing, id holds R.id.tvTitle, and the
    // message ends in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
