/*
 * Binds the views of the activity_eq_main layout, whose root is a ConstraintLayout, into final
 * public fields for the caller. inflate builds the view tree and passes its root to bind. bind
 * resolves each id in declaration order and either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find. Views of custom types such as
 * KnobSeekBar and StatusBarFitView are looked up the same way as platform views, so each must
 * appear in the layout with the expected class.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.StatusBarFitView;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.eq.view.KnobSeekBar;

public final class ActivityEqMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KnobSeekBar ksbBassBoost;

  @NonNull
  public final KnobSeekBar ksbVirtualizer;

  @NonNull
  public final View layoutEqOpenTip;

  @NonNull
  public final FrameLayout musicPlayerParent;

  @NonNull
  public final RecyclerView rvEqParameter;

  @NonNull
  public final RecyclerView rvEqPreset;

  @NonNull
  public final StatusBarFitView sbfv;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final TextView tvBassBoost;

  @NonNull
  public final TextView tvVirtualizer;

  /**
   * Private constructor; bind passes only views it has already verified, so none of these fields
   * is ever null.
   */
  private ActivityEqMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull KnobSeekBar ksbBassBoost, @NonNull KnobSeekBar ksbVirtualizer,
      @NonNull View layoutEqOpenTip, @NonNull FrameLayout musicPlayerParent,
      @NonNull RecyclerView rvEqParameter, @NonNull RecyclerView rvEqPreset,
      @NonNull StatusBarFitView sbfv, @NonNull Space space1, @NonNull Space space2,
      @NonNull Space space3, @NonNull TextView tvBassBoost, @NonNull TextView tvVirtualizer) {
    this.rootView = rootView;
    this.ksbBassBoost = ksbBassBoost;
    this.ksbVirtualizer = ksbVirtualizer;
    this.layoutEqOpenTip = layoutEqOpenTip;
    this.musicPlayerParent = musicPlayerParent;
    this.rvEqParameter = rvEqParameter;
    this.rvEqPreset = rvEqPreset;
    this.sbfv = sbfv;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.tvBassBoost = tvBassBoost;
    this.tvVirtualizer = tvVirtualizer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEqMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached overload: with no parent, nothing is attached, and the root's layout_ attributes
    // have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEqMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand afterwards keeps the returned view
    // as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_eq_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEqMainBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups run in field order, and id is overwritten before each search so that a break leaves
    // it on the failing id. A view that exists under the right id but has another class, for
    // example a plain SeekBar at ksb_bass_boost, fails with ClassCastException instead of taking
    // this path.
    missingId: {
      id = R.id.ksb_bass_boost;
      KnobSeekBar ksbBassBoost = ViewBindings.findChildViewById(rootView, id);
      if (ksbBassBoost == null) {
        break missingId;
      }

      id = R.id.ksb_virtualizer;
      KnobSeekBar ksbVirtualizer = ViewBindings.findChildViewById(rootView, id);
      if (ksbVirtualizer == null) {
        break missingId;
      }

      id = R.id.layout_eq_open_tip;
      View layoutEqOpenTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutEqOpenTip == null) {
        break missingId;
      }

      id = R.id.musicPlayerParent;
      FrameLayout musicPlayerParent = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerParent == null) {
        break missingId;
      }

      id = R.id.rv_eq_parameter;
      RecyclerView rvEqParameter = ViewBindings.findChildViewById(rootView, id);
      if (rvEqParameter == null) {
        break missingId;
      }

      id = R.id.rv_eq_preset;
      RecyclerView rvEqPreset = ViewBindings.findChildViewById(rootView, id);
      if (rvEqPreset == null) {
        break missingId;
      }

      id = R.id.sbfv;
      StatusBarFitView sbfv = ViewBindings.findChildViewById(rootView, id);
      if (sbfv == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.tv_bass_boost;
      TextView tvBassBoost = ViewBindings.findChildViewById(rootView, id);
      if (tvBassBoost == null) {
        break missingId;
      }

      id = R.id.tv_virtualizer;
      TextView tvVirtualizer = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualizer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityEqMainBinding((ConstraintLayout) rootView, ksbBassBoost, ksbVirtualizer,
          layoutEqOpenTip, musicPlayerParent, rvEqParameter, rvEqPreset, sbfv, space1, space2,
          space3, tvBassBoost, tvVirtualizer);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/rv_eq_preset
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
