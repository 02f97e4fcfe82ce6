package com.callevex.music.player.mp3.audio.view;

/** A result that is completed later. */
public interface CompletableResult {
}
