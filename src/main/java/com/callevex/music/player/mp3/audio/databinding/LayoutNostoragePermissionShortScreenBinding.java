/*
 * Binds the layout_nostorage_permission_short_screen layout: a ConstraintLayout root containing
 * two Guidelines, an ImageView, two Spaces and three TextViews. The inflate overloads inflate that
 * layout detached, attach it to the parent only when asked, and pass the root to bind. bind
 * resolves all eight children by ID, mixing snake_case and camelCase IDs. It returns a binding
 * only if every one is found; otherwise it throws NullPointerException naming the first missing
 * ID.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class LayoutNostoragePermissionShortScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline and Space children are required just like visible views: bind throws if either
   * guideline or either space ID is absent, even though these views draw nothing.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivIconStoragePermission;

  @NonNull
  public final Space spaceAllowBottom;

  @NonNull
  public final Space spaceAllowTop;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutNostoragePermissionShortScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivIconStoragePermission, @NonNull Space spaceAllowBottom,
      @NonNull Space spaceAllowTop, @NonNull TextView tvAllow, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivIconStoragePermission = ivIconStoragePermission;
    this.spaceAllowBottom = spaceAllowBottom;
    this.spaceAllowTop = spaceAllowTop;
    this.tvAllow = tvAllow;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNostoragePermissionShortScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNostoragePermissionShortScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The nested inflate passes attachToRoot false, so it returns this layout's root
    // ConstraintLayout rather than the parent before bind runs.
    View root = inflater.inflate(R.layout.layout_nostorage_permission_short_screen, parent, false);
    // A null parent with attachToParent true fails at addView; the one-argument overload always
    // passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNostoragePermissionShortScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eight lookups run in declaration order with id assigned first. A missing space_allow_top,
    // for example, leaves id at R.id.space_allow_top, and getResourceName turns it into the full
    // resource name in the message.
    missingId: {
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivIconStoragePermission;
      ImageView ivIconStoragePermission = ViewBindings.findChildViewById(rootView, id);
      if (ivIconStoragePermission == null) {
        break missingId;
      }

      id = R.id.space_allow_bottom;
      // The generic lookup is cast at assignment, so a view with this ID that is not a Space
      // throws ClassCastException rather than breaking out.
      Space spaceAllowBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceAllowBottom == null) {
        break missingId;
      }

      id = R.id.space_allow_top;
      Space spaceAllowTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceAllowTop == null) {
        break missingId;
      }

      id = R.id.tvAllow;
      TextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded; the root is cast to
      // ConstraintLayout here.
      return new LayoutNostoragePermissionShortScreenBinding((ConstraintLayout) rootView,
          guidelineEnd, guidelineStart, ivIconStoragePermission, spaceAllowBottom, spaceAllowTop,
          tvAllow, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
