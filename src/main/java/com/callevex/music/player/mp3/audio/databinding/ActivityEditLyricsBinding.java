/*
 * Holds typed references to the views of the activity_edit_lyrics layout, so callers reach them
 * without their own lookups. Callers get an instance from one of the inflate methods, which
 * inflate the layout and hand its root to bind, or by calling bind directly on a root they already
 * have. bind looks up each required id in a fixed order and stops at the first missing one with a
 * NullPointerException naming that id, so an instance only exists when every referenced view was
 * found. The fields are final and are set once, in the private constructor.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class ActivityEditLyricsBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; it is exposed through getRoot
   * rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView btnSearchOnline;

  @NonNull
  public final EditText etLyrics;

  @NonNull
  public final Group groupBubble;

  @NonNull
  public final Guideline guidelineMaxWidthEnd;

  @NonNull
  public final Guideline guidelineMaxWidthStart;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View searchOnlineBg;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewSplitLine;

  /**
   * Private, so bind is the only way to build an instance; it receives views already checked for
   * null and only stores them.
   */
  private ActivityEditLyricsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnDelete, @NonNull TextView btnSave, @NonNull ImageView btnSearchOnline,
      @NonNull EditText etLyrics, @NonNull Group groupBubble, @NonNull Guideline guidelineMaxWidthEnd,
      @NonNull Guideline guidelineMaxWidthStart, @NonNull ImageView ivGuide,
      @NonNull NestedScrollView nestedScrollView, @NonNull View searchOnlineBg,
      @NonNull TextView tvGuide, @NonNull AppCompatTextView tvTitle, @NonNull View viewSplitLine) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.btnSearchOnline = btnSearchOnline;
    this.etLyrics = etLyrics;
    this.groupBubble = groupBubble;
    this.guidelineMaxWidthEnd = guidelineMaxWidthEnd;
    this.guidelineMaxWidthStart = guidelineMaxWidthStart;
    this.ivGuide = ivGuide;
    this.nestedScrollView = nestedScrollView;
    this.searchOnlineBg = searchOnlineBg;
    this.tvGuide = tvGuide;
    this.tvTitle = tvTitle;
    this.viewSplitLine = viewSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the root
    // element's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards gives the same tree as attaching during
    // inflation, but keeps root as the layout's own root instead of the parent that inflate would
    // return with attach set to true.
    View root = inflater.inflate(R.layout.activity_edit_lyrics, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires parent to be non-null; addView
      // places the root after the parent's existing children before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditLyricsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each step stores the id before searching, so on a break id names exactly the view that
    // failed. ViewBindings.findChildViewById searches the root's descendants but not the root
    // itself. A view found under the id but of another class fails the typed assignment with
    // ClassCastException instead of reaching the break.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_search_online;
      ImageView btnSearchOnline = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchOnline == null) {
        break missingId;
      }

      id = R.id.et_lyrics;
      EditText etLyrics = ViewBindings.findChildViewById(rootView, id);
      if (etLyrics == null) {
        break missingId;
      }

      id = R.id.group_bubble;
      Group groupBubble = ViewBindings.findChildViewById(rootView, id);
      if (groupBubble == null) {
        break missingId;
      }

      id = R.id.guideline_max_width_end;
      Guideline guidelineMaxWidthEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMaxWidthEnd == null) {
        break missingId;
      }

      id = R.id.guideline_max_width_start;
      Guideline guidelineMaxWidthStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMaxWidthStart == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.search_online_bg;
      View searchOnlineBg = ViewBindings.findChildViewById(rootView, id);
      if (searchOnlineBg == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_split_line;
      View viewSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes this layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityEditLyricsBinding((ConstraintLayout) rootView, btnBack, btnDelete, btnSave,
          btnSearchOnline, etLyrics, groupBubble, guidelineMaxWidthEnd, guidelineMaxWidthStart,
          ivGuide, nestedScrollView, searchOnlineBg, tvGuide, tvTitle, viewSplitLine);
    }
    // Example: if btn_back and btn_delete exist but btn_save does not, id still holds
    // R.id.btn_save here, and the message ends with its full resource name in the form
    // package:id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
