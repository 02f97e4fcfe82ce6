package com.callevex.music.player.mp3.audio.view;

import com.basic.mvp.BasicMvpModel;

import kotlin.jvm.internal.Ref;

/** Loads the lyrics of one song (id, name, artist kept for retries) into the page's listener. */
public final class LyricsPresenter {
    public final LyricsSearchManager lyricsListener;
    public long songId;
    public String songName = "";
    public String songArtist = "";

    public LyricsPresenter(LyricsSearchManager lyricsListener) {
        this.lyricsListener = lyricsListener;
    }

    public void loadLyrics(long songId, String songName, String songArtist) {
        reset();
        this.songId = songId;
        this.songName = songName;
        this.songArtist = songArtist;
        Ref.ObjectRef<BasicMvpModel.Request> holder = new Ref.ObjectRef<>();
        lyricsListener.setSearchCallback(new SearchResultCallback(holder));
        LyricsManager.INSTANCE.load(songId, new LyricsFetchTask(lyricsListener, songId, songName, songArtist, holder));
    }

    /** Drops the running load. */
    public void reset() {
        lyricsListener.cancel();
    }
}
