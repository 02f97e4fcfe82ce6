/*
 * Wraps an inflated item_video_history_detail_title row holding a spacer view and the heading
 * text. inflate loads the layout and forwards the root to bind. bind requires both children to
 * exist and then builds the binding; if one is missing, it raises a NullPointerException naming
 * that id.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.callevex.music.player.mp3.audio.R;

/**
 * Binds item_video_history_detail_title. A day heading of the history screen.
 */
public final class ItemVideoHistoryDetailTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so any view type under this id binds.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvHistoryTitle;

  /**
   * Only reached from bind once both children are found.
   */
  private ItemVideoHistoryDetailTitleBinding(@NonNull LinearLayout rootView, @NonNull View space, @NonNull TextView tvHistoryTitle) {
    this.rootView = rootView;
    this.space = space;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHistoryDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHistoryDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is a separate step and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.item_video_history_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHistoryDetailTitleBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.space;
    // Checked first, so a layout lacking both views reports space rather than tvHistoryTitle.
    View space = ViewBindings.findChildViewById(rootView, id);
    if (space == null) {
      return missing(rootView, id);
    }

    id = R.id.tvHistoryTitle;
    TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvHistoryTitle == null) {
      return missing(rootView, id);
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemVideoHistoryDetailTitleBinding((LinearLayout) rootView, space, tvHistoryTitle);
  }

  /**
   * Always throws; its return type lets bind use return missing(...).
   */
  private static ItemVideoHistoryDetailTitleBinding missing(View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
