package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.Song;

/** What a player page asks of its presenter: the song, whether it plays, play/pause and seek. */
public interface MusicPlayerPresenter {
    Song getCurrentSong();

    boolean isPlaying();

    void togglePlay();

    void seekTo(long positionMs);
}
