package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callevex.music.player.mp3.audio.R;

public final class DialogCopyTipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvBottomTip;

  private DialogCopyTipBinding(@NonNull TextView rootView, @NonNull TextView tvBottomTip) {
    this.rootView = rootView;
    this.tvBottomTip = tvBottomTip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_copy_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyTipBinding bind(@NonNull View rootView) {
    // A null view fails here with a message naming the parameter, before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a TextView, and tvBottomTip is the
    // same object that getRoot returns.
    TextView tvBottomTip = (TextView) rootView;

    return new DialogCopyTipBinding((TextView) rootView, tvBottomTip);
  }
}
