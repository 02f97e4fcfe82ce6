package com.callevex.music.player.mp3.audio.view;

import com.basic.mvp.BasicMvpModel;

import kotlin.jvm.internal.Ref;

/**
 * One lyrics load of a song: it tells the listener it searches, and when the lyrics manager
 * answers, shows the lyrics or the no-lyrics state; an answer after the load was cancelled is
 * dropped. No online source is asked: there is no lyrics server here.
 */
public final class LyricsFetchTask implements LyricsManager.LoadCallback {
    private final LyricsManager.LyricsListener listener;
    public final long songId;
    public final String songName;
    public final String songArtist;
    private final Ref.ObjectRef<BasicMvpModel.Request> holder;
    private final BasicMvpModel.Request request = new BasicMvpModel.Request();

    public LyricsFetchTask(LyricsManager.LyricsListener listener, long songId, String songName, String songArtist,
                           Ref.ObjectRef<BasicMvpModel.Request> holder) {
        this.listener = listener;
        this.songId = songId;
        this.songName = songName;
        this.songArtist = songArtist;
        this.holder = holder;
        listener.onSearching();
        listener.request = request;
        if (listener.getSearchCallback() != null) {
            listener.getSearchCallback().invoke(request);
        }
    }

    @Override
    public void onLoaded(String lyrics) {
        if (request.isCancelled() || holder.element != request) {
            return;
        }
        if (lyrics != null) {
            listener.onLyricsFound(lyrics);
        } else {
            listener.onLyricsNotFound();
        }
    }
}
