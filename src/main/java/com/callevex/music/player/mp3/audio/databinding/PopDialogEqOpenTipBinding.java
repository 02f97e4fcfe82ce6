/*
 * Binds the pop_dialog_eq_open_tip layout, whose only looked-up view is a single TextView under a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds that TextView, casts the
 * root and returns the instance. If the TextView is not found, bind throws a NullPointerException
 * naming its id.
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

public final class PopDialogEqOpenTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEqOpenTip;

  private PopDialogEqOpenTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEqOpenTip) {
    this.rootView = rootView;
    this.tvEqOpenTip = tvEqOpenTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDialogEqOpenTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDialogEqOpenTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand, so a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.pop_dialog_eq_open_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDialogEqOpenTipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // With a single lookup, the only way to reach the error below is for tv_eq_open_tip to be
    // absent under rootView.
    missingId: {
      id = R.id.tv_eq_open_tip;
      TextView tvEqOpenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEqOpenTip == null) {
        break missingId;
      }

      // The cast is unchecked. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new PopDialogEqOpenTipBinding((ConstraintLayout) rootView, tvEqOpenTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
