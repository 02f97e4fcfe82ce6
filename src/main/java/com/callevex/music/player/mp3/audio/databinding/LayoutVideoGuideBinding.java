/*
 * Gives typed access to the views of the layout_video_guide layout. A caller either inflates the
 * layout through one of the inflate methods, which hand the new root to bind, or passes an already
 * inflated root straight to bind. bind looks up twenty required child views in a fixed order and
 * stops at the first one that is absent. It builds an instance only after every lookup succeeds,
 * so each public field of a returned binding is non-null.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class LayoutVideoGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group is a ConstraintLayout helper, and setting its visibility applies it to every view the
   * group references. Each of these three lets a caller show or hide one step's views with a
   * single call.
   */
  @NonNull
  public final Group groupStep1;

  @NonNull
  public final Group groupStep2;

  @NonNull
  public final Group groupStep3;

  @NonNull
  public final ImageView ivGuideAdd;

  @NonNull
  public final ImageView ivGuideBrightness;

  @NonNull
  public final ImageView ivGuideMinus;

  @NonNull
  public final ImageView ivGuidePause;

  @NonNull
  public final ImageView ivGuideSeek;

  @NonNull
  public final ImageView ivGuideSpeed;

  @NonNull
  public final ImageView ivGuideVolume;

  @NonNull
  public final ImageView ivGuideZoom;

  @NonNull
  public final TextView tvGuideAdd;

  @NonNull
  public final TextView tvGuideBrightness;

  @NonNull
  public final TextView tvGuideMinus;

  @NonNull
  public final TextView tvGuidePause;

  @NonNull
  public final TextView tvGuideSeek;

  @NonNull
  public final TextView tvGuideSpeed;

  @NonNull
  public final TextView tvGuideVolume;

  @NonNull
  public final TextView tvGuideZoom;

  /**
   * This is the only text view that is not paired with a guide image.
   */
  @NonNull
  public final TextView tvNext;

  /**
   * Stores references without any checks. bind is the only caller, and it has already verified
   * that every view exists.
   */
  private LayoutVideoGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupStep1,
      @NonNull Group groupStep2, @NonNull Group groupStep3, @NonNull ImageView ivGuideAdd,
      @NonNull ImageView ivGuideBrightness, @NonNull ImageView ivGuideMinus,
      @NonNull ImageView ivGuidePause, @NonNull ImageView ivGuideSeek,
      @NonNull ImageView ivGuideSpeed, @NonNull ImageView ivGuideVolume,
      @NonNull ImageView ivGuideZoom, @NonNull TextView tvGuideAdd,
      @NonNull TextView tvGuideBrightness, @NonNull TextView tvGuideMinus,
      @NonNull TextView tvGuidePause, @NonNull TextView tvGuideSeek,
      @NonNull TextView tvGuideSpeed, @NonNull TextView tvGuideVolume,
      @NonNull TextView tvGuideZoom, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.groupStep1 = groupStep1;
    this.groupStep2 = groupStep2;
    this.groupStep3 = groupStep3;
    this.ivGuideAdd = ivGuideAdd;
    this.ivGuideBrightness = ivGuideBrightness;
    this.ivGuideMinus = ivGuideMinus;
    this.ivGuidePause = ivGuidePause;
    this.ivGuideSeek = ivGuideSeek;
    this.ivGuideSpeed = ivGuideSpeed;
    this.ivGuideVolume = ivGuideVolume;
    this.ivGuideZoom = ivGuideZoom;
    this.tvGuideAdd = tvGuideAdd;
    this.tvGuideBrightness = tvGuideBrightness;
    this.tvGuideMinus = tvGuideMinus;
    this.tvGuidePause = tvGuidePause;
    this.tvGuideSeek = tvGuideSeek;
    this.tvGuideSpeed = tvGuideSpeed;
    this.tvGuideVolume = tvGuideVolume;
    this.tvGuideZoom = tvGuideZoom;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards, so the
    // returned root is the layout's own root and not the parent. A non-null parent still supplies
    // layout params for that root.
    View root = inflater.inflate(R.layout.layout_video_guide, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before its lookup. When a lookup returns null, the break
    // therefore leaves id naming exactly that view, and the first missing view in this order is
    // the one reported.
    missingId: {
      id = R.id.group_step1;
      Group groupStep1 = ViewBindings.findChildViewById(rootView, id);
      if (groupStep1 == null) {
        break missingId;
      }

      id = R.id.group_step2;
      Group groupStep2 = ViewBindings.findChildViewById(rootView, id);
      if (groupStep2 == null) {
        break missingId;
      }

      id = R.id.group_step3;
      Group groupStep3 = ViewBindings.findChildViewById(rootView, id);
      if (groupStep3 == null) {
        break missingId;
      }

      // The image lookups run after the three groups. A missing group is reported even if images
      // are also missing.
      id = R.id.iv_guide_add;
      ImageView ivGuideAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideAdd == null) {
        break missingId;
      }

      id = R.id.iv_guide_brightness;
      ImageView ivGuideBrightness = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideBrightness == null) {
        break missingId;
      }

      id = R.id.iv_guide_minus;
      ImageView ivGuideMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideMinus == null) {
        break missingId;
      }

      id = R.id.iv_guide_pause;
      ImageView ivGuidePause = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidePause == null) {
        break missingId;
      }

      id = R.id.iv_guide_seek;
      ImageView ivGuideSeek = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideSeek == null) {
        break missingId;
      }

      id = R.id.iv_guide_speed;
      ImageView ivGuideSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideSpeed == null) {
        break missingId;
      }

      id = R.id.iv_guide_volume;
      ImageView ivGuideVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideVolume == null) {
        break missingId;
      }

      id = R.id.iv_guide_zoom;
      ImageView ivGuideZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideZoom == null) {
        break missingId;
      }

      id = R.id.tv_guide_add;
      TextView tvGuideAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideAdd == null) {
        break missingId;
      }

      id = R.id.tv_guide_brightness;
      TextView tvGuideBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideBrightness == null) {
        break missingId;
      }

      id = R.id.tv_guide_minus;
      TextView tvGuideMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideMinus == null) {
        break missingId;
      }

      id = R.id.tv_guide_pause;
      TextView tvGuidePause = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidePause == null) {
        break missingId;
      }

      id = R.id.tv_guide_seek;
      TextView tvGuideSeek = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideSeek == null) {
        break missingId;
      }

      id = R.id.tv_guide_speed;
      TextView tvGuideSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideSpeed == null) {
        break missingId;
      }

      id = R.id.tv_guide_volume;
      TextView tvGuideVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideVolume == null) {
        break missingId;
      }

      id = R.id.tv_guide_zoom;
      TextView tvGuideZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideZoom == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty lookups succeed. A root that is not a
      // ConstraintLayout then fails with a ClassCastException instead of the missing-ID error.
      return new LayoutVideoGuideBinding((ConstraintLayout) rootView, groupStep1, groupStep2,
          groupStep3, ivGuideAdd, ivGuideBrightness, ivGuideMinus, ivGuidePause, ivGuideSeek,
          ivGuideSpeed, ivGuideVolume, ivGuideZoom, tvGuideAdd, tvGuideBrightness, tvGuideMinus,
          tvGuidePause, tvGuideSeek, tvGuideSpeed, tvGuideVolume, tvGuideZoom, tvNext);
    }
    // Reached only through a break. For example, if iv_guide_minus is absent but the six views
    // looked up before it exist, id still holds R.id.iv_guide_minus, and the message ends in
    // id/iv_guide_minus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
