/*
 * Binds the video "more" sheet layout. inflate builds it from dialog_video_more, and bind collects
 * two view groups, three image views and seven text views into typed fields for the sheet to fill
 * and wire up.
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

import com.callevex.music.player.mp3.audio.R;

/** The dialog_video_more layout: the video "more" sheet (ui.dialog.DialogVideoMore). */
public final class DialogVideoMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout Group, so setting its visibility shows or hides every view it
   * references in the layout with one call.
   */
  @NonNull
  public final Group groupDelete;

  @NonNull
  public final Group groupPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView switchPlay;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewDelete;

  @NonNull
  public final TextView viewEdit;

  @NonNull
  public final TextView viewHide;

  @NonNull
  public final TextView viewPlay;

  /**
   * The arguments arrive in the same order that bind looks them up, and the constructor only
   * stores them.
   */
  private DialogVideoMoreBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupDelete,
      @NonNull Group groupPlay, @NonNull ImageView ivShare, @NonNull ImageView ivThumbnail,
      @NonNull ImageView switchPlay, @NonNull TextView tvMemory, @NonNull TextView tvResolution,
      @NonNull TextView tvTitle, @NonNull TextView viewDelete, @NonNull TextView viewEdit,
      @NonNull TextView viewHide, @NonNull TextView viewPlay) {
    this.rootView = rootView;
    this.groupDelete = groupDelete;
    this.groupPlay = groupPlay;
    this.ivShare = ivShare;
    this.ivThumbnail = ivThumbnail;
    this.switchPlay = switchPlay;
    this.tvMemory = tvMemory;
    this.tvResolution = tvResolution;
    this.tvTitle = tvTitle;
    this.viewDelete = viewDelete;
    this.viewEdit = viewEdit;
    this.viewHide = viewHide;
    this.viewPlay = viewPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and attached by hand below; passing true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_video_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoMoreBinding bind(@NonNull View rootView) {
    // Each view is found with findViewById and passed on as found, with no check and no exception,
    // so an id absent from the layout leaves that field null. The root must be a ConstraintLayout
    // or the cast throws.
    return new DialogVideoMoreBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.group_delete), rootView.findViewById(R.id.group_play),
        rootView.findViewById(R.id.iv_share), rootView.findViewById(R.id.iv_thumbnail),
        rootView.findViewById(R.id.switch_play), rootView.findViewById(R.id.tv_memory),
        rootView.findViewById(R.id.tv_resolution), rootView.findViewById(R.id.tv_title),
        rootView.findViewById(R.id.view_delete), rootView.findViewById(R.id.view_edit),
        rootView.findViewById(R.id.view_hide), rootView.findViewById(R.id.view_play));
  }
}
