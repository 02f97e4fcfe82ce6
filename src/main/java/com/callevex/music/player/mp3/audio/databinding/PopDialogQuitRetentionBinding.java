/*
 * Provides typed references to the eleven required child views of the pop_dialog_quit_retention
 * layout. inflate produces the view tree and passes its root to bind. bind looks up each id in a
 * fixed order inside a labeled block. On the first absent id it breaks out and throws, naming that
 * id. Only a complete set of views reaches the private constructor, so every public field of an
 * instance is filled.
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

import com.callevex.music.player.mp3.audio.R;

public final class PopDialogQuitRetentionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlayAll;

  /**
   * Typed only as View, so callers get no layout-specific methods from this reference. The same
   * holds for viewLine1 and viewLine2.
   */
  @NonNull
  public final View layoutPlayAll;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvPlayAll;

  @NonNull
  public final TextView tvSongsCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so callers must go through bind. It assigns each argument to its field as given.
   */
  private PopDialogQuitRetentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivPlayAll, @NonNull View layoutPlayAll,
      @NonNull RecyclerView rvList, @NonNull TextView tvContent, @NonNull TextView tvExit,
      @NonNull TextView tvPlayAll, @NonNull TextView tvSongsCount, @NonNull TextView tvTitle,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPlayAll = ivPlayAll;
    this.layoutPlayAll = layoutPlayAll;
    this.rvList = rvList;
    this.tvContent = tvContent;
    this.tvExit = tvExit;
    this.tvPlayAll = tvPlayAll;
    this.tvSongsCount = tvSongsCount;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDialogQuitRetentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the returned root has no parent and no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDialogQuitRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent for layout params but does not attach during inflation. The addView below
    // attaches when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.pop_dialog_quit_retention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDialogQuitRetentionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order follows field order. For example, if iv_play_all is absent but iv_close
      // exists, the break occurs with id equal to R.id.iv_play_all.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_play_all;
      ImageView ivPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAll == null) {
        break missingId;
      }

      id = R.id.layout_play_all;
      View layoutPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayAll == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_play_all;
      TextView tvPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAll == null) {
        break missingId;
      }

      id = R.id.tv_songs_count;
      TextView tvSongsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSongsCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new PopDialogQuitRetentionBinding((ConstraintLayout) rootView, ivClose, ivPlayAll,
          layoutPlayAll, rvList, tvContent, tvExit, tvPlayAll, tvSongsCount, tvTitle, viewLine1,
          viewLine2);
    }
    // Resolves the numeric id left by the failed lookup into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
