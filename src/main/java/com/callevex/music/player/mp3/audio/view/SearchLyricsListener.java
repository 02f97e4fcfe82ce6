/*
 * Opens the web lyrics screen from the playing-lyrics fragment. It passes the current song's id
 * together with the name and artist typed in the dialog, which may differ from the song's own.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Activity;
import android.content.Intent;

import com.basic.localmusic.bean.Song;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.WebLyricsActivity;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.MusicPlayingLyricsFragment;

/** The search dialog's search: opens the web lyrics search for the name and artist typed. */
public final class SearchLyricsListener {
    public final MusicPlayingLyricsFragment fragment;

    public SearchLyricsListener(MusicPlayingLyricsFragment fragment) {
        this.fragment = fragment;
    }

    public void onSearch(String name, String artist) {
        // The current song comes from the fragment's presenter, and with no song the id sent is 0.
        Song song = ((MusicPlayingPresenter) fragment.getMvpPresenter()).getCurrentSong();
        Activity activity = LazyUtils.findActivity(fragment.getHostActivity());
        // Without an activity to start from, the search does nothing.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, WebLyricsActivity.class);
        intent.putExtra("SONG_ID", song == null ? 0L : song.getId());
        intent.putExtra("SONG_NAME", name);
        intent.putExtra("SONG_ARTIST", artist);
        activity.startActivity(intent);
    }
}
