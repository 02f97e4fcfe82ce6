/*
 * Gives callers a presenter, a song list and a quick check for songs.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.List;

public abstract interface SongSource {
   public abstract PresenterBase getPresenter();

   public abstract List getSongs();

   public abstract boolean hasSongs();
}
