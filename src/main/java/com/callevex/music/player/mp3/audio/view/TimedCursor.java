/*
 * Cursor contract for position, duration and next, with a shared EMPTY ObjectPool.
 */
package com.callevex.music.player.mp3.audio.view;

public interface TimedCursor {

  ObjectPool EMPTY = new ObjectPool(8);

  long getPosition();

  long getDuration();

  boolean next();
}
