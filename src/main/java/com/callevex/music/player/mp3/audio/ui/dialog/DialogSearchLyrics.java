package com.callevex.music.player.mp3.audio.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.callevex.music.player.mp3.audio.databinding.DialogSearchLyricsBinding;
import com.callevex.music.player.mp3.audio.view.EventTracker;
import com.callevex.music.player.mp3.audio.view.SearchLyricsListener;
import com.callevex.music.player.mp3.audio.view.StringUtils;

/**
 * Asks for the song name and artist to search lyrics for (prefilled by the lyrics page), and
 * hands them, trimmed, to the listener.
 */
public final class DialogSearchLyrics extends AppCompatDialog {
    /** Read by callers only to make sure the class is initialised. */
    public static int classInitTrigger;

    /** How the dialog was opened: the page's "search again" button, or shown by itself. */
    public enum SearchMode {
        ClickSearchAgain, AutoPop
    }

    public SearchMode mode = SearchMode.ClickSearchAgain;
    private final SearchLyricsListener listener;
    private DialogSearchLyricsBinding binding;

    public DialogSearchLyrics(Activity activity, SearchLyricsListener listener) {
        super(activity);
        this.listener = listener;
    }

    /** The dialog's views, inflated on first use so the page can prefill them before show. */
    public DialogSearchLyricsBinding getBinding() {
        if (binding == null) {
            binding = DialogSearchLyricsBinding.inflate(getLayoutInflater());
            binding.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            binding.btnSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mode == SearchMode.ClickSearchAgain) {
                        EventTracker.track("lyrics_page_click", "search_again_search");
                    } else {
                        EventTracker.track("lyrics_page_click", "auto_pop_search");
                    }
                    listener.onSearch(StringUtils.trim(binding.editName.getText().toString()).toString(),
                            StringUtils.trim(binding.editArtist.getText().toString()).toString());
                    dismiss();
                }
            });
        }
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
    }
}
