package com.callevex.music.player.mp3.audio.view;

/** The next free queue position while a queue is rebuilt. */
public final class IndexCounter {
    public int value;
}
