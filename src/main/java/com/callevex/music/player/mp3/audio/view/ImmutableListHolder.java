/*
 * Stores two ints and wraps four lists in read-only views at construction.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Holds two values and four unmodifiable lists. */
public final class ImmutableListHolder {

  public final int firstValue;
  public final int secondValue;

  public final List<?> firstItems;
  public final List<?> secondItems;
  public final List<?> thirdItems;
  public final List<?> fourthItems;

  public ImmutableListHolder(int firstValue, int secondValue, ArrayList<?> firstItems, List<?> secondItems, List<?> thirdItems, List<?> fourthItems) {
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    // Collections.unmodifiableList does not copy, so changes the caller later makes to a passed
    // list still show through. A null list throws NullPointerException here.
    this.firstItems = Collections.unmodifiableList(firstItems);
    this.secondItems = Collections.unmodifiableList(secondItems);
    this.thirdItems = Collections.unmodifiableList(thirdItems);
    this.fourthItems = Collections.unmodifiableList(fourthItems);
  }
}
