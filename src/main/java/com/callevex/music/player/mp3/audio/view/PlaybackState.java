/*
 * Immutable snapshot of player status: a position, play, shuffle, repeat and buffering flags, a
 * list of items, a queue id, an update time, a state, an error code and flags. It is built either
 * from given values or read back from a Parcel. Both constructors expose the item list only
 * through an unmodifiable wrapper.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaybackState {

  public final long position;
  public final boolean isPlaying;
  public final boolean isShuffling;
  public final boolean isRepeating;
  public final List items;
  public final long queueId;
  public final boolean isBuffering;
  public final long updateTime;
  public final int state;
  public final int errorCode;
  public final int flags;

  public PlaybackState(long position, boolean isPlaying, boolean isShuffling, boolean isRepeating, ArrayList items, long queueId, boolean isBuffering, long updateTime, int state, int errorCode, int flags) {
    this.position = position;
    this.isPlaying = isPlaying;
    this.isShuffling = isShuffling;
    this.isRepeating = isRepeating;
    // The wrapper is a view, not a copy, so later changes to the passed ArrayList still show
    // through items.
    this.items = Collections.unmodifiableList(items);
    this.queueId = queueId;
    this.isBuffering = isBuffering;
    this.updateTime = updateTime;
    this.state = state;
    this.errorCode = errorCode;
    this.flags = flags;
  }

  /**
   * Fields are read in a fixed order that whatever wrote the Parcel must match exactly; for each
   * boolean, only a byte of 1 counts as true.
   */
  public PlaybackState(Parcel parcel) {
    position = parcel.readLong();
    isPlaying = parcel.readByte() ==  1;
    isShuffling = parcel.readByte() ==  1;
    isRepeating = parcel.readByte() ==  1;
    // An int count comes before the items, and each item is read as an int then a long. A count of
    // zero gives an empty list, and a negative count makes the ArrayList constructor throw.
    int size =parcel.readInt();
    ArrayList list = new ArrayList<>(size);
    for (int i = 0; i< size ; i++){
      list.add(new PlaybackItem(parcel.readInt(),parcel.readLong()));
    }
    items = Collections.unmodifiableList(list);

    queueId =parcel.readLong();

    isBuffering = parcel.readByte() ==  1;
    updateTime = parcel.readLong();
    state = parcel.readInt();
    errorCode = parcel.readInt();
    flags = parcel.readInt();
  }
}
