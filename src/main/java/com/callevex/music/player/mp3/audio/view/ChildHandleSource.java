package com.callevex.music.player.mp3.audio.view;

/** Takes the events submitted to it. */
public interface ChildHandleSource {
   void submit(Object event);
}
