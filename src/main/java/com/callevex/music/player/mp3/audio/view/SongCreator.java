/*
 * Rebuilds a Song from a Parcel by reading its fields in a fixed order, which must match the order
 * in which the Song was written, and creates Song arrays of a given size.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.basic.localmusic.bean.Song;

public final class SongCreator implements Parcelable.Creator {
   @Override // android.os.Parcelable.Creator
   public final Object createFromParcel(Parcel parcel) {
      long songId = parcel.readLong();
      long albumId = parcel.readLong();
      String albumName = parcel.readString();
      // A null string from the parcel becomes an empty string, here and for the two other strings
      // below, so Song never receives null text.
      if (albumName == null) {
         albumName = "";
      }

      String songName;
      String albumArtist;
      // Java evaluates arguments left to right, so the reads happen in this order: long, long,
      // string, long, string, long, string, int, long.
      return new Song(songId, albumId, albumName, parcel.readLong(),
              (songName = parcel.readString()) == null ? "" : songName, parcel.readLong(),
              (albumArtist = parcel.readString()) == null ? "" : albumArtist, parcel.readInt(),
              parcel.readLong());
   }

   @Override // android.os.Parcelable.Creator
   public final Object[] newArray(int size) {
      return new Song[size];
   }
}
