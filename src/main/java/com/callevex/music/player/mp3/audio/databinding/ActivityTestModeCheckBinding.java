/*
 * Binds the activity_test_mode_check layout, a LinearLayout root, to three typed button fields.
 * inflate creates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * finds the buttons by id in order and builds the binding only when all three exist; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class ActivityTestModeCheckBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final Button btOrigin;

@NonNull
public final Button btOriginLocal;

@NonNull
public final Button btUnlimited;

private ActivityTestModeCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btOrigin,
    @NonNull Button btOriginLocal, @NonNull Button btUnlimited) {
  this.rootView = rootView;
  this.btOrigin = btOrigin;
  this.btOriginLocal = btOriginLocal;
  this.btUnlimited = btUnlimited;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityTestModeCheckBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityTestModeCheckBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating with attachToParent false keeps the returned view as the LinearLayout root. Adding
  // it by hand afterwards gives the same attachment while bind still receives that root; a true
  // flag needs a non-null parent.
  View root = inflater.inflate(R.layout.activity_test_mode_check, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityTestModeCheckBinding bind(@NonNull View rootView) {
  // Leaves the block with the id of the first required view that is missing.
  int id;
  missingId: {
    id = R.id.bt_Origin;
    Button btOrigin = ViewBindings.findChildViewById(rootView, id);
    if (btOrigin == null) {
      break missingId;
    }

    id = R.id.bt_OriginLocal;
    Button btOriginLocal = ViewBindings.findChildViewById(rootView, id);
    if (btOriginLocal == null) {
      break missingId;
    }

    id = R.id.bt_unlimited;
    Button btUnlimited = ViewBindings.findChildViewById(rootView, id);
    if (btUnlimited == null) {
      break missingId;
    }

    // The cast requires the root passed to bind to be a LinearLayout. The buttons are passed in
    // lookup order, which matches the constructor's parameter order.
    return new ActivityTestModeCheckBinding((LinearLayout) rootView, btOrigin, btOriginLocal,
        btUnlimited);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
