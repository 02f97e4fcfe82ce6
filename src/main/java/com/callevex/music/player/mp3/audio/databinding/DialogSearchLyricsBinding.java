/*
 * Binds the lyrics search dialog layout. inflate builds it from dialog_search_lyrics, and bind
 * collects its two text buttons and two input fields into typed fields, refusing to bind if any of
 * them is absent.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class DialogSearchLyricsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText editArtist;

  @NonNull
  public final EditText editName;

  private DialogSearchLyricsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSearch, @NonNull EditText editArtist, @NonNull EditText editName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSearch = btnSearch;
    this.editArtist = editArtist;
    this.editName = editName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a parent: the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it; attaching is done
    // separately, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_search_lyrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchLyricsBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in a fixed order (cancel, search, artist, name), and the first one missing
    // breaks out of this block with id naming it.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }
      id = R.id.edit_artist;
      EditText editArtist = ViewBindings.findChildViewById(rootView, id);
      if (editArtist == null) {
        break missingId;
      }
      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }
      // Reaching this line means all four views were found; the root must be a LinearLayout or the
      // cast throws.
      return new DialogSearchLyricsBinding((LinearLayout) rootView, btnCancel, btnSearch,
          editArtist, editName);
    }
    // The id left by the failed lookup is turned into its full resource name for the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
