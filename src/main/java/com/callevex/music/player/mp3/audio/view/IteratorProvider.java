package com.callevex.music.player.mp3.audio.view;

import java.util.Iterator;

/**
 * Having a single abstract method, this can be implemented with a lambda.
 */
public interface IteratorProvider<T> {

  /** Returns an iterator to access the elements. */
  Iterator<T> iterator();
}
