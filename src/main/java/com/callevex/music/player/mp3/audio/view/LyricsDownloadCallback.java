package com.callevex.music.player.mp3.audio.view;

/** Shows lyrics the user saved for the song (or none) through the presenter's listener. */
public final class LyricsDownloadCallback implements LyricsManager.LoadCallback {
    private final LyricsPresenter presenter;

    public LyricsDownloadCallback(LyricsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoaded(String lyrics) {
        if (lyrics != null) {
            presenter.lyricsListener.onLyricsFound(lyrics);
        } else {
            presenter.lyricsListener.onLyricsNotFound();
        }
    }
}
