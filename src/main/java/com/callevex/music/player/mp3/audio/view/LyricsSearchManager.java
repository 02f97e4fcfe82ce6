/*
 * Maps the three hooks of LyricsManager.LyricsListener onto the lyrics page. onSearchStarted
 * switches the page's view groups directly. Found lyrics and the no-lyrics state are handed to the
 * fragment. The base class decides when each hook fires, and it holds back found and not-found
 * results while the page is paused.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.View;

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.databinding.FragmentMusicPlayingLyricsBinding;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.MusicPlayingLyricsFragment;

/** Shows a lyrics load's state on the lyrics page: searching, the lyrics, or none. */
public final class LyricsSearchManager extends LyricsManager.LyricsListener {
    public final MusicPlayingLyricsFragment fragment;

    public LyricsSearchManager(MusicPlayingLyricsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSearchStarted() {
        // getBinding may return null, and then the searching state is not shown. The cast assumes
        // the fragment's binding is of this type.
        FragmentMusicPlayingLyricsBinding binding = (FragmentMusicPlayingLyricsBinding) fragment.getBinding();
        if (binding != null) {
            // Shows the searching group and hides the no-lyrics, lyrics and network-error groups.
            binding.groupSearching.setVisibility(View.VISIBLE);
            binding.groupNoLyrics.setVisibility(View.GONE);
            binding.groupHaveLyrics.setVisibility(View.GONE);
            binding.groupNetworkError.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onLyricsShown(String lyrics) {
        // Reached from onLyricsFound while the page is not paused. It is also reached from
        // onResume with the cached text, so lyrics that arrived during a pause still appear.
        fragment.showLyrics(lyrics);
    }

    @Override
    protected void onNoLyrics() {
        // onResume never repeats this call, because a not-found result leaves the cache null.
        fragment.showNoLyricsState(R.string.no_lyrics, R.drawable.pic_no_lyrics);
    }
}
