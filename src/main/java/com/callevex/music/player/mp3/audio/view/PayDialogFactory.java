/*
 * No-argument factory that builds a new payment popup for the stored activity on each call, picked
 * by kind. Kind 0 gives the loading dialog, kind 1 the subscription-failure dialog, and any other
 * value the success dialog.
 */
package com.callevex.music.player.mp3.audio.view;

import com.callevex.music.player.mp3.audio.mvp.activity.BasePayActivity;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogPayLoading;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogSubFailure;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogSubSuccess;

public final class PayDialogFactory extends LambdaBase2 implements Function0 {
  public final int kind;
  public final BasePayActivity activity;

  public PayDialogFactory(BasePayActivity activity, int kind) {
    super(0);
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    BasePayActivity activity;
    switch (this.kind) {
      case 0:
        activity = this.activity;
        // The activity is checked on each call rather than in the constructor. A null activity
        // therefore fails only when a dialog is requested, with the parameter reported as
        // mActivity.
        Intrinsics.checkNotNullParameter(activity, "mActivity");
        return new PopDialogPayLoading(activity);
      case 1:
        activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "mActivity");
        return new PopDialogSubFailure(activity);
      default:
        activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "mActivity");
        return new PopDialogSubSuccess(activity);
    }
  }
}
