/*
 * Holds typed references to the twelve child views of the activity_sleep_timer_setting layout,
 * including a nested top bar binding, a list, and a time wheel from the wheelpicker library. The
 * inflate overloads inflate that layout and pass the root to bind. bind walks the ids in a fixed
 * order, keeping the last-tried id so that the first missing view is named in the exception. The
 * top bar is the one child held as a nested binding instead of a raw view. Fields are final and
 * filled only by the private constructor after every lookup has succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.StatusBarFitView;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.callevex.music.player.mp3.audio.R;

public final class ActivitySleepTimerSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBtn;

  @NonNull
  public final View bgCustomTime;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ConstraintLayout clPlayLast;

  @NonNull
  public final LayoutTopBarBinding layoutTopBar;

  @NonNull
  public final RecyclerView rvSleepTime;

  @NonNull
  public final View splitLine;

  @NonNull
  public final StatusBarFitView statusBarSpace;

  @NonNull
  public final ImageView switchPlayLast;

  @NonNull
  public final TextView tvPlayLast;

  @NonNull
  public final TextView tvWayToClose;

  @NonNull
  public final TimeWheelLayout wvCustomTime;

  /**
   * Private, so instances exist only through bind, which guarantees each of the thirteen arguments
   * is non-null.
   */
  private ActivitySleepTimerSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBtn,
      @NonNull View bgCustomTime, @NonNull TextView btnStart,
      @NonNull ConstraintLayout clPlayLast, @NonNull LayoutTopBarBinding layoutTopBar,
      @NonNull RecyclerView rvSleepTime, @NonNull View splitLine,
      @NonNull StatusBarFitView statusBarSpace, @NonNull ImageView switchPlayLast,
      @NonNull TextView tvPlayLast, @NonNull TextView tvWayToClose,
      @NonNull TimeWheelLayout wvCustomTime) {
    this.rootView = rootView;
    this.bgBtn = bgBtn;
    this.bgCustomTime = bgCustomTime;
    this.btnStart = btnStart;
    this.clPlayLast = clPlayLast;
    this.layoutTopBar = layoutTopBar;
    this.rvSleepTime = rvSleepTime;
    this.splitLine = splitLine;
    this.statusBarSpace = statusBarSpace;
    this.switchPlayLast = switchPlayLast;
    this.tvPlayLast = tvPlayLast;
    this.tvWayToClose = tvWayToClose;
    this.wvCustomTime = wvCustomTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepTimerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a root that belongs to no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepTimerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which bind
    // needs; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_sleep_timer_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepTimerSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set, skipping every later lookup and
    // the constructor call.
    missingId: {
      // Background views are held as plain View, so any view type with this id is accepted.
      id = R.id.bg_btn;
      View bgBtn = ViewBindings.findChildViewById(rootView, id);
      if (bgBtn == null) {
        break missingId;
      }

      id = R.id.bg_custom_time;
      View bgCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (bgCustomTime == null) {
        break missingId;
      }

      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // A nested ConstraintLayout is looked up like any other child; a view with this id that is
      // not a ConstraintLayout throws ClassCastException at this assignment.
      id = R.id.cl_play_last;
      ConstraintLayout clPlayLast = ViewBindings.findChildViewById(rootView, id);
      if (clPlayLast == null) {
        break missingId;
      }

      id = R.id.layout_top_bar;
      View layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }
      // The top bar's View is wrapped only after its null check, and the binding object, not the
      // raw view, is what the constructor stores.
      LayoutTopBarBinding binding_layoutTopBar = LayoutTopBarBinding.bind(layoutTopBar);

      id = R.id.rv_sleep_time;
      RecyclerView rvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (rvSleepTime == null) {
        break missingId;
      }

      id = R.id.split_line;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      // This id uses the resource name statusBarSpace exactly as spelled, so the lookup must match
      // that entry.
      id = R.id.statusBarSpace;
      StatusBarFitView statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.switch_play_last;
      ImageView switchPlayLast = ViewBindings.findChildViewById(rootView, id);
      if (switchPlayLast == null) {
        break missingId;
      }

      id = R.id.tv_play_last;
      TextView tvPlayLast = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayLast == null) {
        break missingId;
      }

      id = R.id.tv_way_to_close;
      TextView tvWayToClose = ViewBindings.findChildViewById(rootView, id);
      if (tvWayToClose == null) {
        break missingId;
      }

      id = R.id.wv_custom_time;
      // The time wheel is the last child checked, so it is looked up only once every earlier view
      // has been found.
      TimeWheelLayout wvCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (wvCustomTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all the
      // lookups have passed.
      return new ActivitySleepTimerSettingBinding((ConstraintLayout) rootView, bgBtn, bgCustomTime,
          btnStart, clPlayLast, binding_layoutTopBar, rvSleepTime, splitLine, statusBarSpace,
          switchPlayLast, tvPlayLast, tvWayToClose, wvCustomTime);
    }
    // Runs only after a break, turning the stored id into its resource name, e.g. a missing time
    // wheel gives a message ending in id/wv_custom_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
