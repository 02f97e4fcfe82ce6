/*
 * Contract for reading five positional values, each returned as an untyped Object.
 */
package com.callevex.music.player.mp3.audio.view;

public interface ValueProvider {
    public Object getFirst();
    public Object getSecond();
    public Object getThird();

    public Object getFourth();

    public Object getFifth();
}
