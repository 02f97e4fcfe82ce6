/*
 * Exposes the six required child views of the pop_dialog_ringtone_setting_permission layout as
 * typed public final fields. inflate creates the tree and passes its root to bind, which may also
 * be called on an existing tree. bind searches for each id in a fixed order and leaves its labeled
 * block at the first miss. It then throws an exception naming that id. When every lookup succeeds,
 * it builds the binding through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.RadiusImageView;
import com.callevex.music.player.mp3.audio.R;

public final class PopDialogRingtoneSettingPermissionBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is assigned from the view given to bind, after a cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RadiusImageView, a class from a separate package. The layout element must be that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final RadiusImageView ivBgTopRingtoneSetting;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRingtoneSetting;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoToSetting;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance has passed bind's checks. Each argument is stored as given.
   */
  private PopDialogRingtoneSettingPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivBgTopRingtoneSetting, @NonNull ImageView ivClose,
      @NonNull ImageView ivRingtoneSetting, @NonNull TextView tvContent,
      @NonNull TextView tvGoToSetting, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBgTopRingtoneSetting = ivBgTopRingtoneSetting;
    this.ivClose = ivClose;
    this.ivRingtoneSetting = ivRingtoneSetting;
    this.tvContent = tvContent;
    this.tvGoToSetting = tvGoToSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDialogRingtoneSettingPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDialogRingtoneSettingPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment never happens during inflation. The addView below does it, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_dialog_ringtone_setting_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDialogRingtoneSettingPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing both iv_bg_top_ringtone_setting and iv_close reports
      // only R.id.iv_bg_top_ringtone_setting.
      id = R.id.iv_bg_top_ringtone_setting;
      RadiusImageView ivBgTopRingtoneSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTopRingtoneSetting == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_ringtone_setting;
      ImageView ivRingtoneSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivRingtoneSetting == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go_to_setting;
      TextView tvGoToSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new PopDialogRingtoneSettingPermissionBinding((ConstraintLayout) rootView,
          ivBgTopRingtoneSetting, ivClose, ivRingtoneSetting, tvContent, tvGoToSetting, tvTitle);
    }
    // Turns the id from the failed lookup into its full resource name, so the exception message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
