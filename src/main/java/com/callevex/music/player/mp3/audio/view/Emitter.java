package com.callevex.music.player.mp3.audio.view;

/** Hands the result of a BasicMvpModel task back: once, a value or an error. */
public interface Emitter {
    void onSuccess(Object value);

    void onError(Throwable error);
}
